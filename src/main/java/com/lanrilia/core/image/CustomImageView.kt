/*
 * Clips the drawn image to a rounded rectangle built from four per-corner radii, then strokes the
 * same shape with the border paint. Each setter stores its radii and calls invalidate, so the next
 * onDraw rebuilds the path from the current view size; the shared path and rect are reused for
 * both the clip and the outline.
 */
package com.lanrilia.core.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with rounded corners: the image is clipped to a rounded rectangle whose corner
 * radii (px) are set together or one by one. A border colour, when set, outlines that rectangle.
 */
open class CustomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var topLeft = 0f
    private var topRight = 0f
    private var bottomLeft = 0f
    private var bottomRight = 0f
    private val path = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        // Colour 0 has alpha 0, so onDraw draws no outline until setBorderColor is called.
        color = 0
    }

    /** Outline colour (a transparent colour draws none), e.g. a tag's own colour when chosen. */
    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setCornerRadius(radius: Int) {
        topLeft = radius.toFloat()
        topRight = radius.toFloat()
        bottomLeft = radius.toFloat()
        bottomRight = radius.toFloat()
        invalidate()
    }

    fun setCornerTopLeftRadius(radius: Int) {
        topLeft = radius.toFloat()
        invalidate()
    }

    fun setCornerTopRightRadius(radius: Int) {
        topRight = radius.toFloat()
        invalidate()
    }

    fun setCornerBottomLeftRadius(radius: Int) {
        bottomLeft = radius.toFloat()
        invalidate()
    }

    fun setCornerBottomRightRadius(radius: Int) {
        bottomRight = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // When every radius is 0 the clip is skipped and the image draws unclipped.
        if (topLeft + topRight + bottomLeft + bottomRight > 0f) {
            path.reset()
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            // Path wants an x and y radius per corner, going clockwise from top-left, so
            // bottomRight comes before bottomLeft in the array.
            path.addRoundRect(
                rect,
                floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
                Path.Direction.CW
            )
            // save and restore keep the clip from limiting the border that is drawn afterwards.
            canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
        if (borderPaint.alpha > 0) {
            // Inset by half the stroke so the outline lies fully inside the view, using the same
            // radii as the clip.
            val half = borderPaint.strokeWidth / 2
            rect.set(half, half, width - half, height - half)
            path.reset()
            path.addRoundRect(
                rect,
                floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
                Path.Direction.CW
            )
            canvas.drawPath(path, borderPaint)
        }
    }
}
