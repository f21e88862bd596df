/*
 * Binds the groups of a fixed-bill detail, where each FixedBillsDetailTitleBean supplies a title
 * and a list of rows. Its rows go into a nested RecyclerView through a new
 * FixedBillsDetailItemAdapter, and the title is numbered when there is more than one group.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.module_home.R

class FixedBillsDetailTitleAdapter(activity: Context) :
    BaseAdapter<FixedBillsDetailTitleBean>(activity, LinearLayoutHelper(), R.layout.module_home_fixedbills_detailtitle_adapter, 0) {

    private var context : Context? = null
    init {
        this.context = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val ba = mList[position]

        //子adapter内容
        val bean = mList[position]

        val rv = holder.getView<RecyclerView>(R.id.rv_detail)
        // A new child adapter is made on each bind, so appendToList fills it exactly once. Its
        // relatedId is never set here, so its rows only navigate through their own codes.
        val timeDialogAdapter = FixedBillsDetailItemAdapter(context!!)
        rv.adapter= timeDialogAdapter
        timeDialogAdapter.appendToList(bean.list)
        // A single group shows the bare title. With more than one group, the first keeps the bare
        // title and later ones get position plus one, so position 2 shows "title(3)".
        if (mList.size == 1){
            holder.setText(R.id.tv_title, ba.title )
        }else{
            if (position == 0 ){
                holder.setText(R.id.tv_title, ( ba.title ).toString() )
            }else{
                holder.setText(R.id.tv_title, ( ba.title ) + "(" + (position+1) +')' )
            }
        }
    }

}
