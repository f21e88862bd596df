/*
 * Loads banner images fitted inside plain CustomImageView items. On tap, it routes to the image
 * preview page with the tapped position and the list last given to setData.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.widget.ImageView
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.router.postRouterPage
import com.youth.banner.loader.ImageLoader

class BannerPlayerGlideImageLoader: ImageLoader() {

    private val mBannerList: ArrayList<String> = ArrayList()

    fun setData(bannerList: ArrayList<String>) {
        mBannerList.clear()
        mBannerList.addAll(bannerList)
    }

    override fun createImageView(context: Context): ImageView {
        return CustomImageView(context)
    }

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        ImageHelper.obtainImage(context, path as String, imageView as CustomImageView)
        imageView.clickNoRepeat {
            // The position is the first index of the tapped URL in mBannerList. If setData was
            // never called or its list lacks the URL, indexOf returns -1 and the tap does nothing.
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
