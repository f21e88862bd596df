package com.lanrilia.module_home.application.upcodescan

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.lib_common.ui.act.BaseNotMVVMActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanPreviewcuttingActBinding

/**
 * Shows the images of a bill or an upload full-screen, one [UpImgPreviewCuttingFrag] a page,
 * starting at the routed position; tapping an image closes the screen.
 */
@Route(path = "/home/upcode_upimgpreviewcutting_page")
class UpImgPreviewCuttingAct : BaseNotMVVMActivity<ModuleHomeAppUpcodescanPreviewcuttingActBinding>() {

    private var imageList: ArrayList<String>? = null

    private var position: Int = 0

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_upcodescan_previewcutting_act

    @Suppress("UNCHECKED_CAST")
    override fun getBundleExtras(extras: Bundle?) {
        imageList = (extras?.getSerializable("IMAGE_PREVIEW_DATA") as? List<String>)?.let { ArrayList(it) }
        position = extras?.getInt("IMAGE_PREVIEW_POSITION", 0) ?: 0
    }

    override fun ModuleHomeAppUpcodescanPreviewcuttingActBinding.initView() {
        val images = imageList ?: arrayListOf()
        val fragments = ArrayList<Fragment>()
        images.forEach { fragments.add(UpImgPreviewCuttingFrag.newsInstance(it)) }
        vpImage.adapter = VpFragmentAdapter(this@UpImgPreviewCuttingAct, fragments)
        vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                tvIndicator.text = "${page + 1}/${images.size}"
            }
        })
        // A position past the end (or before the start) falls back to the first image.
        val start = if (position in images.indices) position else 0
        vpImage.setCurrentItem(start, false)
        tvIndicator.text = if (images.isEmpty()) "" else "${start + 1}/${images.size}"
    }

    override fun initRequestData() {
    }
}
