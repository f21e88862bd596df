/*
 * Creates corner-rounded CustomImageView banner items, loads each path cropped to fill the view,
 * and opens an image preview page when an item is tapped. The preview list comes from setData,
 * which replaces mBannerList, so it should receive the same URLs the banner displays.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.widget.ImageView
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.router.postRouterPage
import com.youth.banner.loader.ImageLoader

/**
 * The four radii default to 12 and are passed unchanged to the matching corner setters.
 */
class BannerHomeGlideImageLoader(var topLeftRadius: Int = 12, var topRightRadius:Int = 12, var bottomLeftRadius:Int = 12, var bottomRightRadius:Int = 12) : ImageLoader() {

    private val mBannerList: ArrayList<String> = ArrayList()

    fun setData(bannerList: ArrayList<String>) {
        mBannerList.clear()
        mBannerList.addAll(bannerList)
    }

    override fun createImageView(context: Context): ImageView {
        val imageView = CustomImageView(context)

        imageView.setCornerTopLeftRadius(this.topLeftRadius)
        imageView.setCornerTopRightRadius(this.topRightRadius)
        imageView.setCornerBottomLeftRadius(this.bottomLeftRadius)
        imageView.setCornerBottomRightRadius(this.bottomRightRadius)

        return imageView
    }

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        ImageHelper.obtainImage(context, path as String, imageView as CustomImageView)

        imageView.clickNoRepeat {
            // Looks up the tapped URL in the setData list. With duplicate URLs the first match
            // wins; a URL missing from the list gives -1, and no navigation happens.
            val position = mBannerList.indexOf(path)

            if (position >= 0 && position < mBannerList.size) {
                postRouterPage(
                    "/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to position,
                    "IMAGE_PREVIEW_DATA" to mBannerList
                )
            }
        }
    }
}
