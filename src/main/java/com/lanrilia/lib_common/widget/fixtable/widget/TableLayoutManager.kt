/*
 * Places every adapter item on each layout pass in a single column and keeps the scroll position
 * in offsetX and offsetY. onLayoutChildren measures each row to learn the content width and
 * height, which scrollHorizontallyBy and scrollVerticallyBy use to clamp each scroll. Scrolling
 * only shifts the attached children by the distance consumed; it adds and removes no views.
 */
package com.lanrilia.lib_common.widget.fixtable.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays table rows out one under another and scrolls both ways: up and down through the rows, and
 * sideways across rows wider than the list. All rows are laid out (tables here are small), so the
 * scroll ranges are known exactly.
 */
class TableLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Scroll position in pixels, kept between 0 and the content size minus the visible size.
     */
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Widest row and the sum of all row heights from the last layout pass.
     */
    private var contentWidth = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every attached view is scrapped and then re-added for each position below, so a layout
        // pass always rebuilds the whole list.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            offsetX = 0
            offsetY = 0
            contentWidth = 0
            contentHeight = 0
            return
        }
        var top = 0
        var maxWidth = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // Rows are placed at the current offsets so a relayout keeps the scroll position: with
            // offsetY 100 the first row's top is at -100.
            layoutDecorated(view, -offsetX, top - offsetY, w - offsetX, top + h - offsetY)
            top += h
            maxWidth = maxOf(maxWidth, w)
        }
        contentWidth = maxWidth
        contentHeight = top
        // Keep the offsets inside the new content, e.g. after rows were removed.
        val fixX = offsetX.coerceIn(0, maxOf(0, contentWidth - horizontalSpace()))
        val fixY = offsetY.coerceIn(0, maxOf(0, contentHeight - verticalSpace()))
        offsetChildrenHorizontal(offsetX - fixX)
        offsetChildrenVertical(offsetY - fixY)
        offsetX = fixX
        offsetY = fixY
    }

    private fun horizontalSpace() = width - paddingLeft - paddingRight

    private fun verticalSpace() = height - paddingTop - paddingBottom

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentWidth - horizontalSpace())
        // Example: offsetX 180, dx 50 and a maximum of 200 give target 200 and consumed 20.
        // Returning less than dx tells RecyclerView the edge was reached.
        val target = (offsetX + dx).coerceIn(0, max)
        val consumed = target - offsetX
        offsetX = target
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentHeight - verticalSpace())
        val target = (offsetY + dy).coerceIn(0, max)
        val consumed = target - offsetY
        offsetY = target
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
