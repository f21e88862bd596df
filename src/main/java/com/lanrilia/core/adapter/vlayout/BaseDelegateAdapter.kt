package com.lanrilia.core.adapter.vlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.util.RepetitionCheckUtil

/**
 * vlayout 单布局 adapter: every row uses layoutId and the same view type. The rows come from a
 * list (kept by reference) or, without a list, a fixed count; subclasses fill a row in
 * onBindViewHolder.
 */
open class BaseDelegateAdapter<T> : DelegateAdapter.Adapter<BaseDelegateAdapter.BaseViewHolder> {

    var mContext: Context? = null
        protected set
    protected var mLayoutHelper: LayoutHelper? = null
    protected var mLayoutId = -1
    protected var mCount = -1
    protected var mViewTypeItem = -1
    /** The rows; callers may replace the list (then notify). */
    @get:JvmName("mListValue")
    var mList: List<T>? = null

    /** The rows, for callers that use the getter form. */
    fun getMList(): List<T>? = mList
    protected var onItemClickListener: BaseAdapter.OnItemClickListener<T>? = null

    /** Count-only form: there is no list, the adapter shows count rows. */
    constructor(context: Context?, layoutHelper: LayoutHelper?, layoutId: Int, count: Int, viewTypeItem: Int) {
        mContext = context
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        mCount = count
        mViewTypeItem = viewTypeItem
    }

    /**
     * List form: the list is kept by reference, so the caller's later changes show after a notify.
     * vlBaseSize is the view type of the rows.
     */
    constructor(context: Context?, layoutHelper: LayoutHelper?, layoutId: Int, mList: List<T>?, vlBaseSize: Int) {
        mContext = context
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        this.mList = mList
        mViewTypeItem = vlBaseSize
    }

    constructor(context: Context?, layoutHelper: LayoutHelper?, layoutId: Int, list: List<T>?) :
            this(context, layoutHelper, layoutId, list, -1)

    override fun onCreateLayoutHelper(): LayoutHelper? = mLayoutHelper

    override fun getItemCount(): Int = mList?.size ?: if (mCount < 0) 0 else mCount

    override fun getItemViewType(position: Int): Int = mViewTypeItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext ?: parent.context).inflate(mLayoutId, parent, false))
    }

    /** Wires the item click listener, when one is set; subclasses fill the row. */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val listener = onItemClickListener ?: return
        holder.itemView.setOnClickListener {
            if (RepetitionCheckUtil.isFastDoubleClick(1000, 1000L)) return@setOnClickListener
            val item = mList?.getOrNull(position) ?: return@setOnClickListener
            listener.onItemClick(holder.itemView, item, position)
        }
        holder.itemView.setOnLongClickListener {
            val item = mList?.getOrNull(position)
            if (item != null) listener.onItemLongClick(holder.itemView, item, position)
            false
        }
    }

    fun setItemClickListener(onItemClickListener: BaseAdapter.OnItemClickListener<T>?) {
        this.onItemClickListener = onItemClickListener
    }

    open fun getItem(position: Int): T? = mList?.getOrNull(position)

    /** Adds one row at the end. */
    open fun append(t: T?) {
        if (t == null) return
        listOrNew().add(t)
        notifyDataSetChanged()
    }

    /** Adds the rows at the end. */
    open fun appendToList(list: List<T>?) {
        if (list == null) return
        val start = listOrNew().size
        listOrNew().addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Replaces all rows with these. */
    open fun replace(list: List<T>?) {
        if (list == null) return
        val target = listOrNew()
        if (target !== list) {
            target.clear()
            target.addAll(list)
        }
        notifyDataSetChanged()
    }

    open fun clear() {
        (mList as? MutableList<T>)?.clear()
        notifyDataSetChanged()
    }

    open fun removieByIndex(index: Int) {
        val l = listOrNew()
        if (index !in l.indices) return
        l.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, l.size)
    }

    /** The rows as a mutable list (a Kotlin list is a java.util.List underneath; a new one if none). */
    @Suppress("UNCHECKED_CAST")
    private fun listOrNew(): MutableList<T> = (mList as MutableList<T>?) ?: ArrayList<T>().also { mList = it }

    class BaseViewHolder(itemView: View) : BaseHolder(itemView)
}

/** The row holder of [BaseDelegateAdapter]. */
typealias BaseViewHolder = BaseDelegateAdapter.BaseViewHolder
