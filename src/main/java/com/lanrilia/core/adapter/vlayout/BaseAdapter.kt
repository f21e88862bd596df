/*
 * Serves one section of a vlayout DelegateAdapter. onCreateLayoutHelper hands over the placement
 * helper, every row reports the same view type and is inflated from mLayoutId, and
 * onBindViewHolder wires the holder's taps to the listener. The rows live in mList, which the
 * adapter owns: replace copies the incoming rows into it rather than keeping the caller's list.
 * Each mutator changes mList first and then sends the matching notify call, so the section
 * redraws.
 */
package com.lanrilia.core.adapter.vlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.util.RepetitionCheckUtil

/**
 * vlayout 列表 adapter: the rows of mList, each inflated from layoutId; taps go to the item click
 * listener with the row's data. Subclasses fill a row in onBindViewHolder.
 */
open class BaseAdapter<T>(
    context: Context?,
    layoutHelper: LayoutHelper?,
    layoutId: Int,
    viewTypeItem: Int
) : DelegateAdapter.Adapter<BaseAdapter.BaseViewHolder>() {

    /**
     * When this is null, onCreateViewHolder inflates with the parent's context.
     */
    var mContext: Context? = context
        protected set
    protected var mLayoutHelper: LayoutHelper? = layoutHelper
    protected var mLayoutId: Int = layoutId
    protected var mViewTypeItem: Int = viewTypeItem
    /**
     * Renames the property's JVM getter so that it does not clash with the explicit getMList.
     */
    @get:JvmName("mListValue")
    var mList: ArrayList<T> = ArrayList()
        protected set

    /** The rows, for callers that use the getter form. */
    fun getMList(): ArrayList<T> = mList
    /**
     * Rows bound while this is null get no click listeners. Setting it later affects only rows
     * bound afterwards.
     */
    protected var onItemClickListener: OnItemClickListener<T>? = null

    /** A tap or long press on a row, with the row's data. */
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, data: T, position: Int)

        fun onItemLongClick(view: View, data: T, position: Int) {}
    }

    open val list: List<T>
        get() = mList

    override fun onCreateLayoutHelper(): LayoutHelper? = mLayoutHelper

    override fun getItemCount(): Int = mList.size

    override fun getItemViewType(position: Int): Int = mViewTypeItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext ?: parent.context).inflate(mLayoutId, parent, false))
    }

    /** Wires the item click listener, when one is set; subclasses fill the row. */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Returning early still leaves the row to the subclass override, which fills it.
        val listener = onItemClickListener ?: return
        holder.itemView.setOnClickListener {
            if (RepetitionCheckUtil.isFastDoubleClick(1000, 1000L)) return@setOnClickListener
            // position is captured at bind time, so it may be past the end if rows were removed
            // since; the indices check then drops the tap. Example: a row bound at 5, with the
            // list now 3 long, calls nothing.
            if (position in mList.indices) listener.onItemClick(holder.itemView, mList[position], position)
        }
        holder.itemView.setOnLongClickListener {
            if (position in mList.indices) listener.onItemLongClick(holder.itemView, mList[position], position)
            false
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener<T>?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Returns null instead of throwing when position is out of range.
     */
    open fun getItem(position: Int): T? = mList.getOrNull(position)

    open fun append(t: T?) {
        // Null items are dropped, so mList holds only non-null rows.
        if (t == null) return
        mList.add(t)
        notifyDataSetChanged()
    }

    open fun appendToTop(t: T?) {
        if (t == null) return
        mList.add(0, t)
        notifyDataSetChanged()
    }

    open fun appendToList(list: List<T>?) {
        if (list == null) return
        // Example: adding 2 rows to 3 gives notifyItemRangeInserted(3, 2).
        val start = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    open fun replace(list: List<T>?) {
        if (list == null) return
        // Copies first, so that replace(mList) is not emptied by clear before addAll reads it.
        val rows = ArrayList(list)
        mList.clear()
        mList.addAll(rows)
        notifyDataSetChanged()
    }

    open fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    open fun removieByIndex(index: Int) {
        if (index !in mList.indices) return
        mList.removeAt(index)
        notifyItemRemoved(index)
        // Rows after index shift down, so they are rebound to refresh the positions their click
        // listeners captured. Removing 0 of 5 rows calls notifyItemRemoved(0) and then
        // notifyItemRangeChanged(0, 4).
        notifyItemRangeChanged(index, mList.size)
    }

    /**
     * Gives this adapter its own holder type and adds nothing to BaseHolder.
     */
    class BaseViewHolder(itemView: View) : BaseHolder(itemView)
}
