/*
 * Scrolls a RecyclerView managed by a VirtualLayoutManager to a given adapter position.
 */
package com.lanrilia.lib_common.util

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager

object RvUtil {
    /**
     * rv滚到指定位置上
     */
    fun moveToPosition(
        manager: VirtualLayoutManager,
        mRecyclerView: RecyclerView,
        n: Int
    ) {
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n)
        } else if (n <= lastItem) {
            // n - firstItem turns the adapter position into an index among the visible children;
            // scrolling by that child's top moves it to the top edge.
            val top = mRecyclerView.getChildAt(n - firstItem).top
            mRecyclerView.scrollBy(0, top)
        } else {
            mRecyclerView.scrollToPosition(n)
        }
    }
}
