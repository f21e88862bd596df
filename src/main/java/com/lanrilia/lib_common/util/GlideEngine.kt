/*
 * Implements the picture library's ImageEngine by passing each load request to Glide, which loads
 * the url into the given ImageView. Full previews, folder covers and grid cells differ only in
 * their request options. Covers are decoded as bitmaps resized to 180x180, and grid cells are
 * resized to 200x200; both are centre-cropped. One instance is created lazily on first use and
 * shared through createGlideEngine.
 */
package com.lanrilia.lib_common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the pictures of the picture picker with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Long pictures are shown in the plain image view too. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The subsampling view is hidden and the plain view is shown first, because the picture is
        // loaded only into the plain view.
        longImageView?.visibility = android.view.View.GONE
        imageView.visibility = android.view.View.VISIBLE
        Glide.with(context).load(url).into(imageView)
        // onHideLoading runs as soon as the load has been started, not when Glide finishes it.
        callback?.onHideLoading()
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url)
            .apply(RequestOptions().override(180, 180).centerCrop())
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url)
            .apply(RequestOptions().override(200, 200).centerCrop())
            .into(imageView)
    }

    companion object {
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
