/*
 * Binds each transfer record in the base adapter's list to one row of a linear vlayout list,
 * showing store, outgoing and incoming counter group, number, quantity, creation date and a status
 * label. The record's status decides which of two labels is shown and with what text.
 */
package com.lanrilia.module_home.application.groupallocation.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryCounterTransferRecords
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R

class GroupAllocationAdapter(activity: Context) :
    BaseAdapter<QueryCounterTransferRecords>(activity, LinearLayoutHelper(), R.layout.module_home_groupallocation_item, 0) {
    private var context:Context? = activity
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        // Rows are recycled, so both labels are hidden and tv_yqr's text is reset on every bind;
        // otherwise a row could keep a label from an earlier record.
        holder.setVisible(R.id.tv_dqr,false)
        holder.setVisible(R.id.tv_yqr,false)
        holder.setText(R.id.tv_yqr,StringUtils.getString(R.string.module_home_storereturns_yqr))
        holder.setText(R.id.tv_fxs,"门店："+bean.distName)
        if(!TextUtils.isEmpty(bean.counterOutName)){
            holder.setText(R.id.tv_outgz,"调出柜组："+bean.counterOutName)
        }else{
            holder.setText(R.id.tv_outgz,"调出柜组：")
        }
        if(!TextUtils.isEmpty(bean.counterInName)){
            holder.setText(R.id.tv_ingz,"调入柜组："+bean.counterInName)
        }else{
            holder.setText(R.id.tv_ingz,"调入柜组：")
        }
        // A status other than NEW, CFD or ADT leaves both labels hidden; ADT reuses tv_yqr with
        // different text.
        if(TextUtils.equals(StoreReturnsStatusEnum.NEW.value,bean.status)){
            holder.setVisible(R.id.tv_dqr,true)
        }else if(TextUtils.equals(StoreReturnsStatusEnum.CFD.value,bean.status)){
            holder.setVisible(R.id.tv_yqr,true)
        }else if(TextUtils.equals(StoreReturnsStatusEnum.ADT.value,bean.status)){
            holder.setVisible(R.id.tv_yqr,true)
            holder.setText(R.id.tv_yqr,StringUtils.getString(R.string.module_home_storeallocation_ysh))
        }
        holder.setText(R.id.tv_number,bean.number)
        // A long press opens the copy popup with the number, or an empty string when it is null;
        // returning false reports the long click as not consumed.
        holder.getView<TextView>(R.id.tv_number).setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(context!!,it,bean.number?:"")
            false
        }
        holder.setText(R.id.tv_sl,"件数："+bean.quantity)
        holder.setText(R.id.tv_date,bean.createTime)
    }
}
