/*
 * Adapter for one vlayout DelegateAdapter section in which every item shares one layout, one
 * LayoutHelper and one view type, and each item is inflated with data binding into a
 * BaseDataViewHolder. The section's size comes from mList when it is set, and otherwise from a
 * fixed count, so a section can show rows with no backing data. onBindViewHolder binds no data: it
 * only attaches click and long-click listeners, which pass the list element at the bound position
 * to onItemClickListener.
 */
package com.lanrilia.core.adapter.vlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper

open class BaseDataDelegateAdapter<T, VD : ViewDataBinding> : DelegateAdapter.Adapter<BaseDataDelegateAdapter.BaseDataViewHolder<VD>> {
    protected var onItemClickListener: OnItemClickListener<T>? = null
    var mContext: Context? = null
        protected set
    /**
     * Used as the item count only while mList is null; it stays -1 unless a constructor that takes
     * a count sets it.
     */
    protected var mCount = -1
    protected var mLayoutHelper: LayoutHelper? = null
    protected var mLayoutId = -1
    protected var mViewTypeItem = -1 // view type reported for every item of this adapter
    var mList: List<T>? = null
        protected set

    class BaseDataViewHolder<VD : ViewDataBinding>(val dataBinding: VD) : BaseHolder(dataBinding.root) {
        var childAdapter: Any? = null
    }

    constructor(context: Context?, layoutHelper: LayoutHelper?, layoutId: Int, count: Int, viewTypeItem: Int) {
        mContext = context
        mCount = count
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        mViewTypeItem = viewTypeItem
    }

    constructor(context: Context, layoutHelper: LayoutHelper?, layoutId: Int, viewTypeItem: Int) {
        mContext = context
        mCount = 0
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        mViewTypeItem = viewTypeItem
    }

    constructor(context: Context, layoutHelper: LayoutHelper?, layoutId: Int, list: List<T>?, viewTypeItem: Int) {
        mContext = context
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        mViewTypeItem = viewTypeItem
        mList = list
    }

    override fun onCreateLayoutHelper(): LayoutHelper? {
        return mLayoutHelper
    }

    /**
     * Returns the same type for every position, so onCreateViewHolder ignores viewType and always
     * inflates mLayoutId.
     */
    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

    override fun getItemCount(): Int {
        // Example: if mList holds 3 elements, the count is 3 whatever mCount is; if mList is null
        // and the count is 5, it is 5.
        return if (mList == null) mCount else mList!!.size
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener<T>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: BaseDataViewHolder<VD>, position: Int) {
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Does nothing when mList is null, so sections built only from a count report
                    // no clicks; position is the value captured when the holder was bound.
                    mList?.let { onItemClickListener?.onItemClick(holder.itemView, it[position], position) }
                }
            })

            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    mList?.let { onItemClickListener?.onItemLongClick(holder.itemView, it[position], position) }
                    // Returning false leaves the long press unconsumed, so the click listener also
                    // fires when the press is released.
                    return false;
                }
            })

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataViewHolder<VD> {
        // The inflater is built from mContext rather than from parent.context.
        return BaseDataViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, parent, false))
    }

    /**
     * OnItemClickListener
     */
    inner class OnItemClickListener<T> {
        fun onItemClick(view: View, data: T, position: Int) {}
        fun onItemLongClick(view: View, data: T, position: Int) {}
    }
}
