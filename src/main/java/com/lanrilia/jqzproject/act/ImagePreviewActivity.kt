/*
 * Pages through a list of image addresses with one fragment per image, and keeps an "n/total"
 * indicator in step with the selected page. The start position from the extras is clamped into the
 * list before the first page is shown.
 */
package com.lanrilia.jqzproject.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.jqzproject.R
import com.lanrilia.jqzproject.databinding.AppActImagePreviewBinding
import com.lanrilia.jqzproject.frag.ImagePreviewFrag
import com.lanrilia.lib_common.ui.act.BaseActivity

/**
 * 图片全屏预览：IMAGE_PREVIEW_DATA 为图片地址列表，从第 IMAGE_PREVIEW_POSITION 张开始
 */
@Route(path = "/main/act_image_preview")
class ImagePreviewActivity : BaseActivity<AppActImagePreviewBinding, EmptyViewModel>() {
    private val images = ArrayList<String>()
    private var position = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.app_act_image_preview
    }

    /**
     * Any serializable collection is accepted. Null entries are skipped, and the others are stored
     * through toString.
     */
    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("IMAGE_PREVIEW_DATA") as? Collection<*>)?.forEach { image ->
            image?.let { images.add(it.toString()) }
        }
        position = extras?.getInt("IMAGE_PREVIEW_POSITION", 0) ?: 0
    }

    override fun AppActImagePreviewBinding.initView() {
        vpImage.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = images.size

            override fun getItem(index: Int): Fragment = ImagePreviewFrag.newsInstance(images[index])
        }
        vpImage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                showIndicator(index)
            }
        })
        // For example, with 3 images a position of 7 starts on index 2 (indicator 3/3), and a
        // negative position starts on index 0.
        val start = if (images.isEmpty()) 0 else position.coerceIn(0, images.size - 1)
        vpImage.currentItem = start
        // Filled here as well, because onPageSelected only follows a page change and starting on
        // index 0 is none.
        showIndicator(start)
    }

    private fun showIndicator(index: Int) {
        // Blank for an empty list; index 0 of 3 shows "1/3".
        mBinding.tvIndicator.text = if (images.isEmpty()) "" else "${index + 1}/${images.size}"
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
