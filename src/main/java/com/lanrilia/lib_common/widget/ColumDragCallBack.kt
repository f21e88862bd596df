/*
 * Lets items of a RecyclerView be reordered by dragging while mData keeps the same order as the
 * screen. ItemTouchHelper asks getMovementFlags which directions are allowed, then calls onMove at
 * each step, which reorders mData and notifies mAdapter. Long-press and swipe are off, so dragging
 * starts only when the ItemTouchHelper is told to start it.
 */
package com.lanrilia.lib_common.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class ColumDragCallBack<T>(adapter: RecyclerView.Adapter<*>, data: List<T>) :
    ItemTouchHelper.Callback() {
    private var mData: List<T> = data
    private var mAdapter: RecyclerView.Adapter<*> = adapter

    fun setData(data: List<T>) {
        mData = data
    }

    fun getData(): List<T> = mData

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // GridLayoutManager is checked first because it extends LinearLayoutManager; other
        // managers get no movement.
        return when (recyclerView.layoutManager) {
            is GridLayoutManager -> {
                val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipe = 0
                makeMovementFlags(drag, swipe)
            }
            is LinearLayoutManager -> {
                val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                // No swipe starts from a touch, since isItemViewSwipeEnabled returns false.
                val swipe = ItemTouchHelper.START or ItemTouchHelper.END
                makeMovementFlags(drag, swipe)

            }
            else -> 0
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val dragPosition = viewHolder.adapterPosition

        val targetPosition = target.adapterPosition

        /**
         * 往前拖动数据
         */
        if (dragPosition < targetPosition) {
            // Adjacent swaps move the item one step at a time: dragging 1 to 4 swaps 1-2, 2-3,
            // 3-4, and old items 2 to 4 shift to 1 to 3.
            for (i in dragPosition until targetPosition) {
                Collections.swap(mData, i, i + 1)
            }

        } else {
            /**
             * 往后拖动数据
             */
            for (i in dragPosition downTo targetPosition + 1) {
                Collections.swap(mData, i, i - 1)
            }
        }
        mAdapter.notifyItemMoved(dragPosition, targetPosition)
        // Returning true confirms the move to ItemTouchHelper.
        return true
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }
}
