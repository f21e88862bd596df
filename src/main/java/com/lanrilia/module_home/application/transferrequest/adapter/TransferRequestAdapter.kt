/*
 * Lists transfer requests, one row for each QueryRequestPageRsp, showing the outgoing and incoming
 * stores, the request number, status, item count and creation time. The status code is mapped to a
 * label and a color, and the type badge is shown only for incoming requests. Long-pressing the
 * number opens a copy popup.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import android.content.Context
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryRequestPageRsp
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestDistTypeEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum

class TransferRequestAdapter(activity: Context) : BaseAdapter<QueryRequestPageRsp>(activity, LinearLayoutHelper(),R.layout.module_home_transferr_adapter_main, 0) {
    private var context: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reads the row directly from the backing list, cast to QueryRequestPageRsp.
        val bean=getMList()[position] as QueryRequestPageRsp
        holder.setText(R.id.tv_fxs,"调出门店："+bean.distNameOut)
        holder.setText(R.id.tv_fxsin,"调入门店："+bean.distNameIn)
        holder.setVisible(R.id.tv_type, TransferRequestDistTypeEnum.IN.value==bean.kind)
        // Four codes map to pending confirmation, pending review, approved and rejected; any other
        // code, or a null one, leaves tv_status unchanged by this bind.
        when (bean.status?.code) {
            TransferRequestStatusEnum.NEW.value -> {
                holder.setText(R.id.tv_status, "待确认")
                holder.setTextColor(R.id.tv_status, R.color.color_ff9b50)
            }
            TransferRequestStatusEnum.CFD.value -> {
                holder.setText(R.id.tv_status, "待审核")
                holder.setTextColor(R.id.tv_status, R.color.color_ff9b50)
            }
            TransferRequestStatusEnum.ADT.value -> {
                holder.setText(R.id.tv_status, "已同意")
                holder.setTextColor(R.id.tv_status, R.color.color_00c490)
            }
            TransferRequestStatusEnum.RJT.value -> {
                holder.setText(R.id.tv_status, "已驳回")
                holder.setTextColor(R.id.tv_status, R.color.color_ff6757)
            }
        }
        holder.setText(R.id.tv_number,bean.number)
        holder.getView<TextView>(R.id.tv_number)
            .setOnLongClickListener { view ->
                CopyNumberUtil.showCopyNumberPop(
                    context!!,
                    view,
                    bean.number ?: ""
                )
                false
            }
        // The prefix depends on whether the type is inventory jewelry; for example, an inventory
        // jewelry request with quantity 3 shows "件数：首饰*3", and any other type shows "件数：饰品*3".
        holder.setText(R.id.tv_sl,"件数："+(if(JewelryEnum.INVENTORY_JEWELRY.value==bean.type) "首饰*" else "饰品*")+bean.quantity)
        holder.setText(R.id.tv_date,bean.createTime)
    }



}
