/*
 * Binds IncomingCheckRecord rows in the incoming-check list: supplier, number, location, piece
 * count, creation time and a coloured status label. A long press on the number opens a copy popup.
 * A tap posts navigation to the detail page with a record built from the row's type and id. It
 * then reports the row position to the caller's callback.
 */
package com.lanrilia.module_home.application.incomingCheck.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.incomingCheck.IncomingCheckDetailAct

class IncomingCheckListAdapter(
    val context: Context,
    val data: List<IncomingCheckRecord>,
    val callback: ((position: Int) -> Unit)
) : BaseDelegateAdapter<IncomingCheckRecord>(
    context, LinearLayoutHelper(),
    R.layout.module_home_item_incoming_check_list,
    data, 1
) {
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)
        val record = data[position]
        helper.setText(R.id.tv_title, "供应商:${record.supName}")
            .setText(R.id.tv_number, record.number)
            .setText(R.id.tv_location, "总库库位：${record.locName}")
            .setText(R.id.tv_quantity, "件数：${record.quantity}")
            .setText(R.id.tv_time, record.createTime)

        // The listener is set again on every bind, so a recycled view always captures the record
        // it is showing now.
        helper.getView<TextView>(R.id.tv_number).setOnLongClickListener {
            // A null number is copied as an empty string.
            return@setOnLongClickListener onNumberLongClick(record, it)
        }
        // CFD and ADT both get green labels ("confirmed" and "audited"). Any other status,
        // including null, gets the orange "pending" label.
        if (record.status == IncomingCheckEnum.CFD.value) {
            helper.setText(R.id.tv_status, "已确认")
                .setTextColor(R.id.tv_status, R.color.color_00c490)
        } else if (record.status == IncomingCheckEnum.ADT.value) {
            helper.setText(R.id.tv_status, "已审核")
                .setTextColor(R.id.tv_status, R.color.color_00c490)
        } else {
            helper.setText(R.id.tv_status, "待确认")
                .setTextColor(R.id.tv_status, R.color.color_ff9b50)
        }
        helper.itemView.clickNoRepeat {
            postRouterPage(
                "/home/app_incoming_detail_page",
                "KEY" to IncomingCheckDetailAct.createIncomingCheckRecord(
                    record.type,
                    record.id
                )
            )
            // The callback runs after the navigation call, with the position the row had when it
            // was bound.
            callback.invoke(position)
        }
    }

    /**
     * This always returns false, so the long click is reported as not consumed to the view after
     * the popup is shown.
     */
    private fun onNumberLongClick(record: IncomingCheckRecord, view: View) = CopyNumberUtil.showCopyNumberPop(context, view, record.number ?: "").let { false }
}
