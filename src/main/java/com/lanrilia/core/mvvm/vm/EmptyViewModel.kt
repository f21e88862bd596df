package com.lanrilia.core.mvvm.vm

/**
 * Adds nothing to BaseViewModel but a text measure; usable wherever a concrete instance is required.
 */
class EmptyViewModel : BaseViewModel() {

    /** Width in dp of [count] characters at [textSizeSp], for a tab indicator under a title. */
    fun getTextWidth(context: android.content.Context, textSizeSp: Float, count: Int): Float {
        val metrics = context.resources.displayMetrics
        val paint = android.graphics.Paint().apply { textSize = textSizeSp * metrics.scaledDensity }
        return paint.measureText("字".repeat(count)) / metrics.density
    }
}
