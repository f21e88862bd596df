/*
 * An abstract vlayout DelegateAdapter base that keeps an ArrayList of rows and shows one
 * placeholder row whenever that list is empty. getItemCount and getItemViewType both branch on the
 * list size: an empty list gives a count of 1 and the fixed empty view type, otherwise the list
 * size and the single mViewTypeItem. onCreateViewHolder inflates a layout by that type, and
 * onBindViewHolder skips the placeholder, attaches click listeners, then hands off to the
 * subclass's bindMyViewHolder. The mutators change mList and then pick a notify call, falling back
 * to a full refresh when the placeholder row has to appear or disappear.
 */
package com.lanrilia.core.adapter.vlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.R
import com.lanrilia.core.util.RepetitionCheckUtil

/**
 * vlayout 多布局 adapter
 */
abstract class BaseEmptyAdapter<T>: DelegateAdapter.Adapter<BaseEmptyAdapter.BaseViewHolder> {

    /**
     * This value must differ from any mViewTypeItem a subclass passes, or real rows would be
     * treated as the placeholder and never bound.
     */
    private val emptyViewType:Int             = 123456  // 空布局 viewType 值 ，不能修改
    /**
     * Returned for every row once data exists, so all data rows inflate the same mLayoutId.
     */
    protected var mViewTypeItem               =-1   //myViewType viewType 值
    @get:JvmName("mListValue")
    protected var mList: ArrayList<T>         = ArrayList()
    /** The rows, for subclasses that use the getter form. */
    protected fun getMList(): ArrayList<T> = mList
    /**
     * onCreateViewHolder dereferences this with !!, so it must be set before any view holder is
     * created.
     */
    var mContext: Context?                    = null
        protected set
    protected var mLayoutId = -1
    protected var mCount          = -1
    protected var mLayoutHelper: LayoutHelper?=null
    /**
     * 0 selects the default placeholder layout; any other value is inflated as a custom empty
     * view.
     */
    var empty_layoutId = 0    //空布局id
    protected var onItemClickListener: BaseAdapter.OnItemClickListener<T>? = null  //列表子项  点击事件




    //viewType    是当前项目中的  itemView类型  当你设置 每个Item不一样时  根据类型设置 type
    //如果 你当前所有的 Item 都为一样那么 viewType 则都传 -1
    constructor(context: Context,layoutHelper: LayoutHelper?, layoutId: Int,list: ArrayList<T>
                     ,  viewTypeItem:Int) {
        mContext = context
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        this.mViewTypeItem = viewTypeItem
        // The caller's list is kept by reference, so the caller's later changes reach the adapter
        // without any notify call.
        mList = list
    }



    /**
     * mList stays the empty ArrayList from its initializer, so this adapter starts out showing the
     * placeholder.
     */
    constructor( context: Context,
                 layoutHelper: LayoutHelper?,
                 layoutId: Int,
                 viewTypeItem:Int) {
        mContext = context
        mLayoutHelper = layoutHelper
        mLayoutId = layoutId
        this.mViewTypeItem = viewTypeItem
    }

    /**
     *
     * append 单个列表数据
     */
    open fun append(t: T?) {
        if (t == null) return
        mList!!.add(t)
        notifyDataSetChanged()
    }

    /**
     *
     * 数组添加到列表
     */
    open fun appendToList(list: List<T>?) {
        if (list == null) return
        val start = mList!!.size
        mList!!.addAll(list)
        // When start is 0, position 0 held the placeholder, so a range insert would be wrong; a
        // full refresh replaces it. For example, with 3 rows plus 2 new ones the call is
        // notifyItemRangeInserted(3, 2).
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, list.size)
    }

    open fun appendToTop(t: T?) {
        if (t == null) return
        mList!!.add(0,t)
        // A size of 1 means the placeholder was showing. Otherwise the new row is inserted at 0
        // and rows 1 to size-1 are rebound because each old row moved down by one.
        if (mList!!.size == 1) notifyDataSetChanged() else {
            notifyItemInserted(0)
            notifyItemRangeChanged(1, mList!!.size - 1)
        }
    }

    open fun appendToTopList(list: List<T>?) {
        if (list == null) return
        mList!!.addAll(0,list)
        notifyDataSetChanged()
    }

    /**
     * 清除数据
     */
    open fun clear() {
        val size:Int=itemCount
        mList!!.clear()
        notifyDataSetChanged()
    }

    /**
     * No notify call is made, so the caller must refresh before the view reads the count again.
     */
    open fun deleteAll(){
        mList!!.clear()
    }

    /**
     * 根据posion获取对象
     */
    open fun getItem(position: Int):T?{
        // Any index out of range returns null, including position 0 while the placeholder is
        // showing.
        return if(position in 0 .. mList!!.size-1) mList!![position] else null
    }

    /**
     * 获取数量
     */
    override fun getItemCount(): Int {
       // The count is never 0: an empty list reports 1 so the placeholder row exists.
       return if(mList!=null&&mList!!.size>0) mList!!.size else 1//有数据，返回列表数量，否则返回1，显示空布局
    }

    override fun getItemViewType(position: Int): Int {
        return if(mList!!.size>0) mViewTypeItem else emptyViewType //有数据，返回mViewTypeItem，否则返回emptyViewType，显示空布局
    }

    open val list: List<T>?
        get() = mList

    override fun onCreateLayoutHelper(): LayoutHelper? {
        return mLayoutHelper
    }



    open abstract fun bindMyViewHolder(holder: BaseViewHolder, position: Int)

    open fun removieBottom() {
        if (mList!!.size > 0) {
            mList!!.removeAt(mList!!.size - 1)
            notifyDataSetChanged()
        }
    }

    open fun removieByIndex(index: Int) {
        // removeAt throws on an invalid index before any notify call is made.
        mList!!.removeAt(index)
        // If the list becomes empty, a full refresh brings back the placeholder. Otherwise the
        // later rows are rebound because their positions shifted down.
        if (mList!!.isEmpty()) notifyDataSetChanged() else {
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, mList!!.size)
        }
    }

    /**
     *
     * 替换列表数据
     */
    open fun replace(list: List<T>?) {
        if (list == null) return
        mList!!.clear()
        mList!!.addAll(0,list)
        notifyDataSetChanged()
    }

    open fun replaceItem(position: Int, item: T) {
        // There is no notify call here, so the view shows the new item only after a rebind.
        mList!![position]= item
    }

    fun setItemClickListener(onItemClickListener: BaseAdapter.OnItemClickListener<T>?) {
        this.onItemClickListener = onItemClickListener
    }



    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Placeholder rows get no listeners and are never passed to bindMyViewHolder.
        if (getItemViewType(position)==emptyViewType){
            return
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { v ->
                if (RepetitionCheckUtil.isFastDoubleClick(1000, 1000L)) {
                    return@setOnClickListener
                }
                if (onItemClickListener != null) {
                    // The position is fixed at bind time, so it relies on rows being rebound after
                    // any shift.
                    onItemClickListener!!.onItemClick(holder.itemView, mList!![position], position)
                }
            }
            holder.itemView.setOnLongClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemLongClick(holder.itemView, mList!![position], position)
                }
                // Returning false leaves the long press unconsumed.
                false
            }
        }
        bindMyViewHolder(holder, position) //绑定子类定义的 ViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if(viewType==emptyViewType){ //根据viewType，判断当前展示的是否为空布局,返回空白 holder
            if(empty_layoutId==0){

                val view= LayoutInflater.from(mContext!!).inflate(R.layout.adapter_ept,parent,false)
                return BaseViewHolder(view)
            }else {
                val view=  LayoutInflater.from(mContext!!).inflate(empty_layoutId, parent, false)
                return BaseViewHolder(view)
            }
        }else{
            val view= LayoutInflater.from(mContext!!).inflate(mLayoutId,parent,false)
            return BaseViewHolder(view)
        }

    }

    class  BaseViewHolder(itemView: View ): BaseHolder(itemView)



}
