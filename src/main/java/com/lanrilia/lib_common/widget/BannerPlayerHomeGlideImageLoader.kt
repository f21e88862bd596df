/*
 * Renders BannerListRspVo items as rounded, center-cropped banner images and passes the course
 * number from a tapped item's url to clickItem. The banner creates each view with createImageView,
 * then fills it in displayImage.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.widget.ImageView
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.youth.banner.loader.ImageLoader

class BannerPlayerHomeGlideImageLoader(
    val clickItem: (String) -> Unit
) : ImageLoader() {

    override fun createImageView(context: Context): ImageView {
        return CustomImageView(context)
    }

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        val vo = path as BannerListRspVo

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Works only because createImageView returns a CustomImageView; any other view type throws
        // here.
        val view = imageView as CustomImageView
        view.setCornerRadius(4)
        ImageHelper.obtainImage(context, vo.imgUrl, view)
        imageView.clickNoRepeat {
            if (!vo.url.isNullOrEmpty()) {
                // The course number follows "number=" in the banner url
                val list = vo.url!!.split("number=")
                // For "home?number=42" the split gives ["home?", "42"], so "42" is passed; a url
                // lacking the marker yields one element and the toast.
                if (list.isNotEmpty() && list.size > 1) {
                    clickItem(list[1])
                } else {
                    context.toast("课程不存在！")
                }
            } else {
                context.toast("课程不存在！")
            }
        }
    }
}
