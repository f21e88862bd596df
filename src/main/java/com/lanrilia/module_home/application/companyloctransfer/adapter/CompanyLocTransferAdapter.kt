/*
 * Fills each list row with one transfer record: the outgoing and incoming locations, the quantity,
 * a colored status label, the record number and the creation time. The base adapter inflates the
 * row layout, stacks the rows with a linear layout helper and holds the records in mList, so this
 * class only binds values in onBindViewHolder. A long press on the number opens a copy popup for
 * it.
 */
package com.lanrilia.module_home.application.companyloctransfer.adapter

import android.content.Context
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.TransferPageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

/*
* 库位调拨列表适配器
* */
class CompanyLocTransferAdapter(activity: Context) :
    BaseAdapter<TransferPageRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_companylocout_adapter_main, 0) {

    /**
     * Holds the constructor's context for the copy popup; init sets it before any row is bound.
     */
    private var context: Context? = null

    init {
        context = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position] as TransferPageRspVo
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        holder.setText(R.id.tv_fxs, "调出库位：${bean.locNameOut ?: ""}")
        // Any status other than these three leaves the text and color last set on this recycled
        // view.
        when (bean.status) {
            HomeDistPurchaseRequest.NEW.value -> {
                tvStatus.text = "待确认"
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            }
            HomeDistPurchaseRequest.CFD.value -> {
                tvStatus.text = "已确认"
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
            HomeDistPurchaseRequest.ADT.value -> {
                tvStatus.text = "已审核"
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
        }
        holder.setText(R.id.tv_number, bean.number)
        holder.getView<TextView>(R.id.tv_number).setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(context!!, it, bean.number ?: "")
            // Returning false leaves the long press unconsumed, so the view's own handling still
            // runs.
            return@setOnLongClickListener false
        }
        holder.setText(R.id.tv_kw, "调入库位：${bean.locNameIn ?: ""}")
        holder.setText(R.id.tv_sl, "件数：${bean.quantity ?: ""}")
        // A null creation time falls back to the current time string so the formatter has input,
        // though the date view is then hidden below.
        holder.setText(
                R.id.tv_date,
                DateUtil.StringToString(bean.createTime ?: TimeUtils.getNowString(), DateStyle.YYYY_MM_DD_HH_MM_SS)
        )

        // Number and date views are hidden when their values are null or empty.
        holder.setVisibleOrGone(R.id.tv_number, !bean.number.isNullOrEmpty())
        holder.setVisibleOrGone(R.id.tv_date, !bean.createTime.isNullOrEmpty())
    }
}
