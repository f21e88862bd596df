package com.lanrilia.lib_common.util

import android.content.Context
import android.view.View
import com.lanrilia.core.util.dp2px

/**
 * Slides the underline of a row of equal tabs to the tab picked.
 *
 * @param tabCount number of tabs
 * @param lineWidthDp width of the underline, dp
 * @param totalWidth width of the whole tab row, px
 */
class ImageViewAnimationHelper(
    context: Context,
    private val line: View,
    tabCount: Float,
    lineWidthDp: Float,
    totalWidth: Int
) {
    private val tabWidth: Float = totalWidth / tabCount
    /** Offset that centres the line under the first tab. */
    private val startOffset: Float = (tabWidth - context.dp2px(lineWidthDp.toInt())) / 2f
    var currentIndex: Int = 0
        private set

    init {
        line.translationX = startOffset
    }

    fun startAnimation(index: Int) {
        currentIndex = index
        line.animate().translationX(startOffset + tabWidth * index).setDuration(200L).start()
    }
}
