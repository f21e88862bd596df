/*
 * Binds selectable related-expense rows that show the number, store, amount, date and handler,
 * with a checkbox whose state lives in each bean's checked field. Tapping anywhere on the row
 * flips the checkbox, whose listener writes the new state back, so the owner can read the
 * selections from the list.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

class RelatedExpensesAdapter(activity: Context) : BaseAdapter<ExpensesPageRspVo>(
    activity, LinearLayoutHelper(), R.layout.module_home_relatedexpenses_adapter, 0
) {
    private var context: Context? = activity

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val tv_status: TextView = holder.getView(R.id.tv_status) as TextView
        val cb_status = holder.getView(R.id.cb_status) as CheckBox
        holder.setText(R.id.tv_fxs, "${bean.number}")
        tv_status.text = "确认"
        tv_status?.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        holder.setText(R.id.tv_number, "门店：${bean.distName}")
        (holder.getView(R.id.tv_fxs) as TextView).setOnLongClickListener {
            // Long-press opens a copy popup for the number; returning false leaves the event
            // unconsumed.
            CopyNumberUtil.showCopyNumberPop(context!!, it, bean.number ?: "")
            false
        }
        holder.setText(R.id.tv_kw, "支出" + "金额：${bean.amount ?: ""}")
        holder.setText(
            R.id.tv_sl,
            "支出日期：${
                DateUtil.StringToString(
                    bean.bizTime ?: TimeUtils.getNowString(), DateStyle.YYYY_MM_DD_HH_MM
                )
            }"
        )
        holder.setText(R.id.tv_date, "经手人：${bean.handlerName ?: ""}")
        holder.setVisibleOrGone(R.id.tv_fxs, !TextUtils.isEmpty(bean.number))
        holder.setVisibleOrGone(R.id.tv_sl, !TextUtils.isEmpty(bean.bizTime))
        // Clearing the listener before setting isChecked stops a recycled view's old listener from
        // writing this value into the previous bean.
        cb_status.setOnCheckedChangeListener(null)
        cb_status.isChecked = bean.checked
        cb_status.setOnCheckedChangeListener { _, selected ->
            bean.checked = selected
        }
        holder.itemView.clickNoRepeat {
            // Toggling goes through the checkbox so its listener is what updates bean.checked.
            cb_status.isChecked = !bean.checked
        }
    }

}
