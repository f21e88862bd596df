package com.lanrilia.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Loads images into views through Glide: from a URL (or any model Glide takes), or from a
 * drawable resource; an optional error image shows when the load fails or there is nothing to load.
 */
object ImageHelper {

    /** Loads imgUrl into iv. */
    @JvmStatic
    fun obtainImage(context: Context, imgUrl: Any?, iv: ImageView?) {
        obtainImage(context, imgUrl, iv, 0, 0, 0)
    }

    /** Loads imgUrl into iv; errorRes shows when there is none or it fails. */
    @JvmStatic
    fun obtainImage(context: Context, imgUrl: Any?, iv: ImageView?, errorRes: Int) {
        obtainImage(context, imgUrl, iv, 0, 0, errorRes)
    }

    /**
     * Loads imgUrl into iv at width x height pixels (0 keeps the image's size); errorRes shows
     * when there is none or it fails.
     */
    @JvmStatic
    fun obtainImage(context: Context, imgUrl: Any?, iv: ImageView?, width: Int, height: Int, errorRes: Int) {
        if (iv == null) return
        var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        if (errorRes != 0) {
            options = options.placeholder(errorRes).error(errorRes).fallback(errorRes)
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height)
        }
        val model = if (imgUrl is CharSequence && imgUrl.isEmpty()) null else imgUrl
        GlideApp.with(context).load(model).apply(options).into(iv)
    }

    /** Shows a drawable resource in iv. */
    @JvmStatic
    fun obtainResourceImage(context: Context, resId: Int, iv: ImageView?) {
        if (iv == null) return
        GlideApp.with(context).load(resId).into(iv)
    }

    /** Loads url as a bitmap and hands it to callback (not called when the load fails). */
    @JvmStatic
    fun load(context: Context, url: Any?, callback: (Bitmap) -> Unit) {
        GlideApp.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /** Downloads url to Glide's cache and hands the file to listener (null when it fails). */
    @JvmStatic
    fun downloadFile(context: Context, url: Any?, listener: ImageRequestListener<File>?) {
        GlideApp.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                listener?.onImageRequestFinish(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener?.onImageRequestFinish(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
