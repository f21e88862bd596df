/*
 * Shows the header of a record: an optional status, the name, a number with a label chosen by
 * enumType, and an image banner with a "current/total" counter. setHeaderData builds all of this
 * from the constructor values. It runs from initView, and again from updateBanner when images
 * arrive for a header that had none; later updates refresh only the banner. Long-pressing the
 * number opens a copy popup, and tapping an image routes to the preview page with the list and
 * index.
 */
package com.lanrilia.module_home.application.barcodequery.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.widget.BannerGlideImageLoader
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeFragJwHeaderLayoutBinding

class JwHeaderInfoFrg(
    private val jwName: String?,
    private val jwNumber: String?,
    private val jwStatus: String?,
    private var imgUrls: ArrayList<String>?,
    private var enumType: JwHeaderInfoTypeEnum = JwHeaderInfoTypeEnum.DEF
) :
    BaseFragment<ModuleHomeFragJwHeaderLayoutBinding, EmptyViewModel>() {

    override fun getContentViewLayoutID() = R.layout.module_home_frag_jw_header_layout

    @SuppressLint("SetTextI18n")
    private fun setHeaderData() {
        val mBinding = getMBinding()
        // Status keeps the layout's visibility when null or empty; it is only ever made visible
        // here.
        if (!TextUtils.isEmpty(jwStatus)) {
            mBinding.tvStatus.text = jwStatus
            mBinding.tvStatus.visibility = View.VISIBLE
        }
        mBinding.tvName.text = jwName
        // DEF uses the string resource label, while OM and GIFT use fixed labels, each followed by
        // jwNumber.
        when (enumType) {
            JwHeaderInfoTypeEnum.DEF -> {
                mBinding.tvNum.text = getString(R.string.module_home_jw_number) + jwNumber
            }
            JwHeaderInfoTypeEnum.OM -> {
                mBinding.tvNum.text = "回收编号：$jwNumber"
            }
            JwHeaderInfoTypeEnum.GIFT -> {
                mBinding.tvNum.text = "礼品编号：$jwNumber"
            }
            else -> {

            }
        }
        mBinding.tvNum.setOnLongClickListener {
            onNumberLongClick(it)
        }
        // With no images the placeholder stays and the banner is not set up, so the page listener
        // and tap handler are attached only when there is at least one URL.
        if (!CollectionUtils.isEmpty(imgUrls)) {
            mBinding.tvImgPosition.text = "1/" + imgUrls!!.size
            mBinding.ivNoImageList.visibility = View.INVISIBLE
            mBinding.flImgBanner.visibility = View.VISIBLE
            mBinding.imgBanner.setImageLoader(BannerGlideImageLoader())
                .setImages(imgUrls)
                .isAutoPlay(false)
                .start()
            mBinding.imgBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Position is 0-based: the first page of three shows "1/3".
                    mBinding.tvImgPosition.text = (position + 1).toString() + "/" + imgUrls!!.size
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mBinding.imgBanner.setOnBannerListener { i: Int ->
                openImagePreview(
                    i
                )
            }
        }
    }

    /** 长按复制编号 */
    private fun onNumberLongClick(view: View): Boolean {
        // A null number is passed as an empty string.
        CopyNumberUtil.showCopyNumberPop(requireActivity(), view, jwNumber ?: "")
        // Returning false reports the long click as not consumed.
        return false
    }

    private fun openImagePreview(position: Int) {
        // Passes the whole list and the tapped index so the preview opens on the same image.
        postRouterPage(
            "/main/act_image_preview",
            "IMAGE_PREVIEW_POSITION" to position, "IMAGE_PREVIEW_DATA" to imgUrls!!
        )
    }

    /**
     * 更新轮播图数据
     * @param newList List<String>
     */
    fun updateBanner(newList: List<String>) {
        // An empty or null list leaves the current images in place.
        if (CollectionUtils.isEmpty(newList)) {
            return
        }
        if (CollectionUtils.isEmpty(imgUrls)) {
            imgUrls = newList as ArrayList<String>
            // No banner was set up yet, so setHeaderData runs in full to build it and attach its
            // listeners.
            setHeaderData()
        } else {
            // The banner already exists, so only its data and the counter change; the counter
            // resets to the first image.
            imgUrls = ArrayList(newList)
            getMBinding().tvImgPosition.text = "1/" + newList.size
            getMBinding().imgBanner.update(newList)
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun ModuleHomeFragJwHeaderLayoutBinding.initView() {
        val mBinding = getMBinding()
        setHeaderData()
    }

    override fun getBundleExtras(extras: Bundle?) {

    }
}
