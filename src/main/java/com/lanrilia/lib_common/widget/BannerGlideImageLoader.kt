/*
 * Supplies banner items as CustomImageView with corners rounded by DisplayUtils.dip2px(4), and
 * loads each path centered without cropping through ImageHelper.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.widget.ImageView
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.util.DisplayUtils
import com.youth.banner.loader.ImageLoader

class BannerGlideImageLoader: ImageLoader() {

    override fun createImageView(context: Context): ImageView {
        val imageView = CustomImageView(context)
        imageView.setCornerRadius(DisplayUtils.dip2px(4))
        return imageView
    }

    /**
     * Both casts depend on createImageView returning a CustomImageView and on the banner passing
     * String paths.
     */
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        ImageHelper.obtainImage(context, path as String, imageView as CustomImageView)
    }
}
