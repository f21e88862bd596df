/*
 * Shows one image full-screen from a path passed into the fragment, and closes the host activity
 * with a fade when the image is tapped. newsInstance stores the path in the arguments,
 * getBundleExtras copies it into imagePath, and initView loads imagePath with Glide. initView
 * therefore depends on getBundleExtras having run first.
 */
package com.lanrilia.jqzproject.frag

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.GlideApp
import com.lanrilia.jqzproject.R
import com.lanrilia.jqzproject.databinding.AppFragImagePreviewBinding
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment

class ImagePreviewFrag : BaseNotMVVMFragment<AppFragImagePreviewBinding>() {

    /**
     * Set by newsInstance through the arguments, which getBundleExtras reads back, so an instance
     * the system recreates keeps it.
     */
    private var imagePath: String = ""

    companion object {
        fun newsInstance(imagePath: String): ImagePreviewFrag {

            // The key "imagePath" must match the one read in getBundleExtras, or the path is lost.
            return ImagePreviewFrag().apply { arguments = Bundle().apply { putString("imagePath", imagePath) } }

        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.app_frag_image_preview
    }

    override fun initRequestData() {
    }

    override fun AppFragImagePreviewBinding.initView() {
        GlideApp.with(requireActivity())
            .load(imagePath)
            .thumbnail(0.4f)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT)
            .into(pvImage)
        pvImage.clickNoRepeat {
            // Ends the whole host activity, not just this fragment, and plays the fade animations.
            ActivityUtils.finishActivity(
                requireActivity(),
                R.anim.fade_activity_enter,
                R.anim.fade_activity_exit
            )

        }

    }

    override fun getBundleExtras(extras: Bundle?) {
        // If the extras are null or lack the key, the previous value is kept, which starts as an
        // empty string.
        imagePath = extras?.getString("imagePath") ?: imagePath
    }
}
