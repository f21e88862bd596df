/*
 * Draws the image as usual, then strokes a rounded outline over it along the view's edges, one dp
 * wide with a 4 dp corner radius.
 */
package com.lanrilia.core.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view (e.g. a jewellery photo) framed by a thin light-grey rounded border.
 */
open class BorderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#EBEDF0")
        strokeWidth = density
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the rect, so insetting by half its width keeps the whole line
        // inside the view; at density 2 the 2 px line sits 1 px in from each edge.
        val half = borderPaint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawRoundRect(rect, 4 * density, 4 * density, borderPaint)
    }
}
