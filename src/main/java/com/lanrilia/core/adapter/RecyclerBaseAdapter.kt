package com.lanrilia.core.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.adapter.vlayout.BaseHolder

/**
 * A plain RecyclerView adapter over a list (kept by reference); subclasses create the row holders
 * and fill each row in bindDataForView.
 */
abstract class RecyclerBaseAdapter<T>(
    val mContext: Context?,
    list: List<T>?
) : RecyclerView.Adapter<BaseHolder>() {

    @Suppress("UNCHECKED_CAST")
    protected var mList: MutableList<T> = (list as MutableList<T>?) ?: ArrayList()

    abstract fun bindDataForView(holder: BaseHolder?, t: T?, position: Int)

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        bindDataForView(holder, mList.getOrNull(position), position)
    }

    override fun getItemCount(): Int = mList.size

    open val list: List<T>
        get() = mList

    /** Replaces all rows with these. */
    open fun replace(list: List<T>?) {
        if (list == null) return
        if (mList !== list) {
            mList.clear()
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
