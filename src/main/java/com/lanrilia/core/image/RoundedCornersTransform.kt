/*
 * Glide bitmap transformation that centre-crops to the requested size and paints the crop through
 * a bitmap shader into a pooled ARGB bitmap as one rounded rectangle. It then repaints each corner
 * marked by setNotNeedCorner as a plain square. The radius and corner flags feed the disk cache
 * key, equals and hashCode, so results with different corners are cached apart.
 */
package com.lanrilia.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops the image to the target size and rounds its corners with
 * radius px; a corner marked in [setNotNeedCorner] stays square.
 */
class RoundedCornersTransform(context: Context, private val radius: Float) : BitmapTransformation() {
    /**
     * All flags start false, so every corner is rounded until setNotNeedCorner says otherwise.
     */
    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    /** true keeps that corner square. */
    fun setNotNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Marks the result as having alpha so the pixels left outside the rounded corners stay
        // transparent instead of being treated as opaque.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        // Each square corner is filled with the same shader, so the image's own pixels cover the
        // part that was rounded off; with radius 20 on a 100-wide bitmap, the top-right square
        // covers x 80 to 100 and y 0 to 20.
        if (exceptLeftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (exceptRightTop) canvas.drawRect(width - radius, 0f, width.toFloat(), radius, paint)
        if (exceptLeftBottom) canvas.drawRect(0f, height - radius, radius, height.toFloat(), paint)
        if (exceptRightBottom) canvas.drawRect(width - radius, height - radius, width.toFloat(), height.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key string holds the radius and all four flags, so bitmaps made with other settings
        // never share a disk cache entry.
        messageDigest.update(
            ("RoundedCornersTransform$radius$exceptLeftTop$exceptRightTop$exceptLeftBottom$exceptRightBottom")
                .toByteArray(CHARSET)
        )
    }

    /**
     * Glide compares transformations with equals and hashCode for its memory cache, so these must
     * cover the same fields as the disk key.
     */
    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius &&
                other.exceptLeftTop == exceptLeftTop && other.exceptRightTop == exceptRightTop &&
                other.exceptLeftBottom == exceptLeftBottom && other.exceptRightBottom == exceptRightBottom

    override fun hashCode(): Int =
        listOf(radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom).hashCode()
}
