/*
 * Binds store return receipts, or store-to-store transfers when allocation is true, into rows of a
 * vertical list showing the stores, a status badge, the receipt number, the quantity and the
 * creation time. onBindViewHolder resets both status badges before showing one based on the
 * status. A long press on the number opens a copy popup through showCopyNumberOnLongClick, which
 * uses the stored context.
 */
package com.lanrilia.module_home.application.storereturns.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.CompanyReceiptPageRsp
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R

class StoreReturnsAdapter(activity: Context, allocation: Boolean):
    BaseAdapter<CompanyReceiptPageRsp.CompanyReceipt>(activity, LinearLayoutHelper(), R.layout.module_home_storereturns_item, 0) {

    private var context:Context?= activity
    /**
     * When true, the rows show the transfer-in and transfer-out stores; otherwise they show the
     * returning store and the main warehouse location.
     */
    private var allocation:Boolean?= allocation
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean:CompanyReceiptPageRsp.CompanyReceipt= mList[position] as CompanyReceiptPageRsp.CompanyReceipt

        // Rows are recycled, so both badges are hidden and tv_yqr's text is reset on every bind;
        // any status other than NEW, CFD or ADT leaves both badges hidden.
        holder.setVisible(R.id.tv_dqr,false)
        holder.setVisible(R.id.tv_yqr,false)
        holder.setText(R.id.tv_yqr,StringUtils.getString(R.string.module_home_storereturns_yqr))
        if(allocation!!){
            holder.setText(R.id.tv_fxs, "调入门店：" + bean.distNameIn)
            holder.setText(R.id.tv_kw, "调出门店：" + bean.distNameOut)
        }else{
            holder.setText(R.id.tv_fxs, "退货门店：" + bean.distNameOut)
            // A null or empty locIdIn shows only the label.
            if(!TextUtils.isEmpty(bean.locIdIn)){
                holder.setText(R.id.tv_kw, "总库库位：" + bean.locIdIn)
            }else{
                holder.setText(R.id.tv_kw, "总库库位：")
            }
        }
        if(TextUtils.equals(StoreReturnsStatusEnum.NEW.value,bean.status)){
            holder.setVisible(R.id.tv_dqr,true)
        }else  if(TextUtils.equals(StoreReturnsStatusEnum.CFD.value,bean.status)){
            holder.setVisible(R.id.tv_yqr,true)
        }else if(TextUtils.equals(StoreReturnsStatusEnum.ADT.value,bean.status)){
            holder.setVisible(R.id.tv_yqr,true)
            // ADT reuses the tv_yqr badge but gives it a different string.
            holder.setText(R.id.tv_yqr,StringUtils.getString(R.string.module_home_storeallocation_ysh))
        }
        holder.setText(R.id.tv_number,bean.number)
        holder.getView<TextView>(R.id.tv_number).setOnLongClickListener {
            showCopyNumberOnLongClick(this,bean,it)
        }
        holder.setText(R.id.tv_sl,"件数："+bean.quantity)
        holder.setText(R.id.tv_date,bean.createTime)
    }
    /**
     *长按复制
     */
    private  fun showCopyNumberOnLongClick(adapter: StoreReturnsAdapter,
        bean: CompanyReceiptPageRsp.CompanyReceipt,
        view: View
    ):Boolean {
        CopyNumberUtil.showCopyNumberPop(adapter.context!!, view, bean.number)
        // Returning false tells Android the long click was not consumed.
        return false
    }
}
