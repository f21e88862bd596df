/*
 * Base RecyclerView adapter that inflates each item with data binding from a layout the subclass
 * picks, wraps it in BaseDataBindingViewHolder, and leaves filling the views to the subclass's
 * dataChange. onCreateViewHolder inflates the layout and then calls setItemParams.
 * onBindViewHolder attaches the click callback and then calls dataChange. The mData list is public
 * and grows through addALL.
 */
package com.lanrilia.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.helper.extens.clickNoRepeat

/**
 * .onItemClickListener 点击事件
 *
 */
abstract class BaseDataBindingAdapter<T, VD : ViewDataBinding>( var mData: ArrayList<T>) :
    RecyclerView.Adapter<BaseDataBindingViewHolder<VD>>() {

    //点击事件
     var onItemClickListener: ((position: Int) -> Unit)? = null
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    var context: Context? = null

    fun addALL(data: ArrayList<T>) {
        mData.addAll(data)
        // Refreshes every item rather than reporting only the appended range.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder<VD>, position: Int) {
        //adapter中点击事件
        holder.itemView.clickNoRepeat { onItemClickListener?.let { it(position) } }
        dataChange(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<VD> {
        context = parent.context
        val holder: BaseDataBindingViewHolder<VD> = BaseDataBindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutId(viewType),
                parent,
                false
            )
        )
        // Called once per created holder, not on each bind, so setup done here is not repeated
        // when a holder is recycled.
        setItemParams(holder)
        return holder
    }

    /**
     * 设置item参数
     * @param holder BaseDataBindingViewHolder<VD>
     */
    open fun setItemParams(holder: BaseDataBindingViewHolder<VD>) {}

    /**
     * 获取布局
     * @param viewType Int
     * @return Int
     */
    abstract fun getLayoutId(viewType: Int): Int

    /**
     * 数据更新
     * @param holder BaseDataBindingViewHolder<VD>
     * @param position Int
     */
    abstract fun dataChange(holder: BaseDataBindingViewHolder<VD>, position: Int)

}
