package com.lanrilia.lib_common.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for picture rows inside a scrolling page: the grid itself never scrolls, the page does,
 * so all rows are laid out at their full height.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
