/*
 * Shows one row per income or expense record. The row has the record number, a coloured status
 * label, the store name, the amount, the business date and the handler. The `isExpenses` flag
 * picks whether the amount and date labels say expense or income. Long-pressing the number opens a
 * copy popup for it.
 */
package com.lanrilia.module_home.application.expenses.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

/**
 * Rows are laid out by a `LinearLayoutHelper` using `module_home_companylocout_adapter_main`. The
 * context passed in is kept so the long-press popup can be anchored.
 */
class ExpensesListAdapter(activity: Context)
        : BaseAdapter<ExpensesPageRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_companylocout_adapter_main, 0) {
    private var context: Context? = null
    /**
     * Only the label prefix changes with this flag: 支出 (expense) when true and 收入 (income) when
     * false. Set it before rows are bound, because rows already on screen keep the old text until
     * they are rebound.
     */
    var isExpenses = true// true 支出

    init {
        context = activity
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vo: ExpensesPageRspVo = mList[position]
        val tv_status: TextView = holder.getView(R.id.tv_status) as TextView
        holder.setText(R.id.tv_fxs, vo.number.toString())
        // Only the NEW, CFD and ADT values of `HomeDistPurchaseRequest` get a label: 新建 (new,
        // red-orange), 确认 (confirmed, green) and 审核 (audited, orange). Any other status blanks the
        // text and sets no new colour.
        when (vo.status) {
            HomeDistPurchaseRequest.NEW.value -> {//新建
                tv_status.text = "新建"
                tv_status.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
            }
            HomeDistPurchaseRequest.CFD.value -> {//已确定
                tv_status.text = "确认"
                tv_status.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
            HomeDistPurchaseRequest.ADT.value -> {//已审核
                tv_status.text = "审核"
                tv_status.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            }
            else -> tv_status.text = ""
        }

        holder.setText(R.id.tv_number, "门店：${vo.distName}")
        (holder.getView(R.id.tv_fxs) as TextView).setOnLongClickListener {
            // The popup copies the record number, or an empty string when the number is null. The
            // lambda returns false, so the long click is not reported as consumed.
            CopyNumberUtil.showCopyNumberPop(context!!, it, vo?.number ?: "")
            return@setOnLongClickListener false
        }
        val tag = if (isExpenses) "支出" else "收入"
        holder.setText(R.id.tv_kw, "${tag}金额：${vo.amount ?: ""}")
        // If `bizTime` is null, the current time from `TimeUtils` is formatted instead, so the
        // call always gets a string. The date row is hidden below in that case anyway.
        val date = DateUtil.StringToString(vo?.bizTime ?: TimeUtils.getNowString(), DateStyle.YYYY_MM_DD_HH_MM)

        holder.setText(R.id.tv_sl, "${tag}日期：$date")
        holder.setText(R.id.tv_date, "经手人：${vo.handlerName ?: ""}")
        // The number and date views are hidden when their source fields are null or empty. The
        // views still receive text first.
        holder.setVisibleOrGone(R.id.tv_fxs, !TextUtils.isEmpty(vo.number))
        holder.setVisibleOrGone(R.id.tv_sl, !TextUtils.isEmpty(vo.bizTime))
    }
}
