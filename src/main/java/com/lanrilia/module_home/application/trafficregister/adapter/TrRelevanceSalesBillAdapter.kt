/*
 * Lists sales bills (SalePageRsp) for linking, one vlayout linear row per bill, with a check box
 * on each row. A row shows the member name and phone, bill number, store, paid amount and business
 * time. Ticking a box writes the state straight into that bean's checked field, so the data list
 * passed to the constructor holds the current selection. Rebinding a row reads the flag back from
 * the bean, which keeps the boxes right while rows are recycled.
 */
package com.lanrilia.module_home.application.trafficregister.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.CompoundButton

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.SalePageRsp
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R

/**
 * 关联销售单
 */
class TrRelevanceSalesBillAdapter(context: Context, data: MutableList<SalePageRsp>) :
    BaseDelegateAdapter<SalePageRsp>(context, LinearLayoutHelper(), R.layout.module_home_trafficregister_adapter_relevancesalesbill, data, 1) {

    val context: Context = context
    val data: MutableList<SalePageRsp> = data

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reads from the constructor's data list, so position must lie inside that list.
        val bean = data[position]
        val checkBox = holder.getView(R.id.cb_status) as CheckBox
        // When realAmt is null the amount view gets empty text. Otherwise the amount is converted
        // to Double, formatted by StringUtilExt and prefixed with ¥.
        holder.setText(R.id.tv_nameandtel, bean.memberName + "  " + bean.memberPhone)
            .setText(R.id.tv_salesno, bean.number)
            .setText(R.id.tv_store, bean.distName)
            .setText(
                R.id.tv_ssamount,
                bean.realAmt?.let { "¥" + StringUtilExt.formatPrice(it.toDouble()) } ?: ""
            )
            .setText(
                R.id.tv_date,
                DateUtil.StringToString(bean.bizTime, DateStyle.YYYY_MM_DD_HH_MM)
            )

        // 复用的条目上旧监听器不应改动上一条数据
        checkBox.setOnCheckedChangeListener(null)
        // This runs while no listener is attached, so restoring the saved state does not call
        // setBeanChecked.
        checkBox.isChecked = bean.checked
        holder.itemView.clickNoRepeat {
        }
        // The lambda captures this row's bean, so a toggle changes only the bill that is bound to
        // the row right now.
        checkBox.setOnCheckedChangeListener { button, isChecked -> setBeanChecked(bean, button, isChecked) }
    }

    /**
     * Only stores the flag in the bean. No view refresh or notification follows.
     */
    private fun setBeanChecked(bean: SalePageRsp, button: CompoundButton, isChecked: Boolean) {
        bean.checked = isChecked
    }

}
