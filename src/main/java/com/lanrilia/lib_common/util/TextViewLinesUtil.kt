/*
 * Counts lines by building a StaticLayout of the view's text with the view's paint, line spacing
 * and font padding, at the given width minus the compound paddings.
 */
package com.lanrilia.lib_common.util

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

/**
 * How many lines a TextView's text takes at a given width, before it is laid out (to decide
 * whether to offer "more").
 */
object TextViewLinesUtil {
    @JvmStatic
    fun getTextViewLines(textView: TextView, textViewWidth: Int): Int {
        // Compound padding includes side drawables. For example, a 300px width with 16px on each
        // side lays the text out at 268px.
        val width = textViewWidth - textView.compoundPaddingLeft - textView.compoundPaddingRight
        // A width of zero or less returns 0 rather than building a layout.
        if (width <= 0) return 0
        val text = textView.text ?: return 0
        // The builder is used from API 23; older versions pass the same settings to the deprecated
        // constructor.
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(textView.includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text, textView.paint, width, Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier, textView.lineSpacingExtra, textView.includeFontPadding
            )
        }
        return layout.lineCount
    }
}
