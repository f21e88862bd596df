/*
 * A RecyclerView that smooth-scrolls a target item up to the top edge. A target already on screen
 * is scrolled to directly by its top offset. A target below the visible range needs two passes:
 * first a plain smooth scroll brings it into view, then the scroll listener repeats the move once
 * scrolling goes idle.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class ScrollPositionRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        addOnScrollListener(object : OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This is the second pass. The flag is cleared first, so this follow-up call
                // cannot trigger another one.
                if (mShouldScroll && newState == SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    smoothMoveToPosition(mToPosition)
                }
            }

        })
    }

    private var mToPosition = 0
    private var mShouldScroll = false
    /**
     * 先判断position是不是在当前屏幕，如果在直接通过scrollBy来滑动
     * @param position
     * 跳转位置
     */
    fun smoothMoveToPosition(position: Int) {
        val firstItem = getChildLayoutPosition(getChildAt(0))
        val lastItem =
            getChildLayoutPosition(getChildAt(getChildCount() - 1))
        if (position < firstItem) {
            smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // This maps the adapter position to a child index. For example, with firstItem 10 and
            // position 13 the index is 3, and that child's top is the distance needed to bring it
            // to the top edge.
            val i = position - firstItem
            if (i >= 0 && i < getChildCount()) {
                val dstTop = getChildAt(i).top
                this.smoothScrollBy(0, dstTop)
            }
        } else {
            smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }
    }
}
