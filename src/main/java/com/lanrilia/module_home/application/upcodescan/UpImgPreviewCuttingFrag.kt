/*
 * Shows one image from a file path at full size and closes the hosting activity when the image is
 * tapped. newsInstance puts the path into the arguments under "imagePath", getBundleExtras copies
 * it into imagePath, and initView loads it with Glide. getBundleExtras therefore has to run before
 * initView, or the load gets the empty default.
 */
package com.lanrilia.module_home.application.upcodescan

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.GlideApp
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanPreviewcuttingFragBinding

class UpImgPreviewCuttingFrag : BaseNotMVVMFragment<ModuleHomeAppUpcodescanPreviewcuttingFragBinding>() {

    private var imagePath:String = ""

    companion object {
        /**
         * The path is kept in the arguments Bundle, so an instance the system recreates keeps it.
         * It is read when initView runs.
         */
        fun newsInstance(imagePath:String):UpImgPreviewCuttingFrag{
            val frag = UpImgPreviewCuttingFrag()
            frag.arguments = Bundle().apply { putString("imagePath", imagePath) }
            return frag
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_upcodescan_previewcutting_frag
    }


    override fun getBundleExtras(extras: Bundle?) {
        // A missing Bundle or a missing key leaves the current value in place instead of setting
        // null.
        imagePath = extras?.getString("imagePath") ?: imagePath
    }

    override fun ModuleHomeAppUpcodescanPreviewcuttingFragBinding.initView() {
        loadImg(imagePath)
        pvImage.clickNoRepeat {
            // Finishes the whole hosting activity, not just this fragment, using the fade pair as
            // its transition.
            ActivityUtils.finishActivity(requireActivity(), R.anim.fade_activity_enter,R.anim.fade_activity_exit)
        }
    }

    /**
     * A copy at 40% of full size is shown first while the full image decodes. mBinding must
     * already be bound, so this only works once the view exists.
     */
    fun loadImg(path:String){
        GlideApp.with(requireActivity())
                .load(path)
                .thumbnail(0.4f)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT)
                .into(mBinding.pvImage)
    }


    override fun initRequestData() {
    }
}
