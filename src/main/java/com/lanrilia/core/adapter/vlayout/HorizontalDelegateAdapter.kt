/*
 * Hosts a horizontally scrolling list inside one item of a vlayout delegate adapter and keeps its
 * scroll place across recycling. Binding finds the nested RecyclerView and gives it the optional
 * shared view pool, a fresh horizontal LinearLayoutManager and the inner adapter. Detaching
 * records the first visible inner position and its pixel offset in two fields, and attaching
 * scrolls the current layout manager back to them. Because those fields live on the adapter, every
 * holder it creates shares the same saved place.
 */
package com.lanrilia.core.adapter.vlayout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.R
import com.lanrilia.core.adapter.RecyclerBaseAdapter

open class HorizontalDelegateAdapter<T> : BaseDelegateAdapter<T> {

    /**
     * Inner adapter set on the nested RecyclerView at each bind; it may be null.
     */
    private var adapter: RecyclerBaseAdapter<*>? = null
    /**
     * Optional pool handed to the nested RecyclerView so several horizontal lists can reuse one
     * another's item views; when null, the list keeps its own pool.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * 当前 HorizontalDelegateAdapter 包含的Item 的 RecyclerView id
     */
    @IdRes
    private var recyclerId:Int = 0;

    /**
     * Written on detach and read on attach; both start at 0, so the first attach scrolls to the
     * start.
     */
    private var firstVisiblePosition = 0
    private var offset = 0

    /**
     * Uses the library layout and leaves recyclerId at 0, so binding can only use the item view
     * itself as the RecyclerView.
     */
    constructor(context: Context?, layoutHelper: LayoutHelper?, baseAdapter: RecyclerBaseAdapter<T>?, count: Int, viewTypeItem: Int)
            : super(context, layoutHelper, R.layout.layout_recyclerview, count, viewTypeItem) {
        this.adapter = baseAdapter
    }

    constructor(context: Context?, layoutHelper: LayoutHelper?, baseAdapter: RecyclerBaseAdapter<T>?, viewPool: RecyclerView.RecycledViewPool?, count: Int, viewTypeItem: Int)
            : this(context, layoutHelper, baseAdapter, count, viewTypeItem) {
        this.recycledViewPool = viewPool
    }


    constructor(
        context: Context?,
        layoutHelper: LayoutHelper?,
        baseAdapter: RecyclerBaseAdapter<*>?,
        @LayoutRes layoutId: Int,
        @IdRes rvId: Int,
        viewPool: RecyclerView.RecycledViewPool?,
        count: Int,
        viewTypeItem: Int
    )
            : super(context, layoutHelper, layoutId, count, viewTypeItem) {
        this.adapter = baseAdapter
        this.recycledViewPool = viewPool
        this.recyclerId = rvId
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Prefers the child with recyclerId when it is a RecyclerView, then the item view itself;
        // if neither is one, nothing is bound.
        val recyclerView = if (recyclerId != 0 && holder.getView<View>(recyclerId) is RecyclerView)
            holder.getView<View>(recyclerId) as RecyclerView
        else if (holder.itemView is RecyclerView)
            holder.itemView as RecyclerView
        else
            null
        if (recyclerView != null) {
            if (recycledViewPool != null) {
                recyclerView.setRecycledViewPool(recycledViewPool)
            }
            // Each bind installs a new manager whose scroll starts at the beginning, which
            // onViewAttachedToWindow then moves back to the saved place.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.setAdapter(adapter)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val recyclerView = if (recyclerId != 0 && holder.getView<View>(recyclerId) is RecyclerView)
            holder.getView<View>(recyclerId) as RecyclerView
        else if (holder.itemView is RecyclerView)
            holder.itemView as RecyclerView
        else
            null
        if (recyclerView != null) {
            // Null when no bind has set a manager yet, and then nothing is restored.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(firstVisiblePosition, offset)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        val recyclerView = if (recyclerId != 0 && holder.getView<View>(recyclerId) is RecyclerView)
            holder.getView<View>(recyclerId) as RecyclerView
        else if (holder.itemView is RecyclerView)
            holder.itemView as RecyclerView
        else
            null
        if (recyclerView != null) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                // With an empty inner list this is NO_POSITION, so findViewByPosition finds
                // nothing and the earlier offset is kept.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val viewByPosition = layoutManager.findViewByPosition(firstVisiblePosition)
                if (viewByPosition != null) {
                    val lp = viewByPosition.layoutParams as ViewGroup.MarginLayoutParams
                    // Measures the item's start including its margin: for example, left -30 with
                    // leftMargin 10 gives -40, which the next attach passes back as the offset.
                    offset = viewByPosition.left - lp.leftMargin
                }
            }
        }
        super.onViewDetachedFromWindow(holder)
    }
}
