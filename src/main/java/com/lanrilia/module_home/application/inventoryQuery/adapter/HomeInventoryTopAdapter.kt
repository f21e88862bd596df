/*
 * Shows a single header with the total amount, count and weight of an inventory query, read from a
 * HomeSalesStockStatisticsBean that the host hands in. Tapping the state icon opens a dialog that
 * explains how amount and weight are counted.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt.formatPrice
import com.lanrilia.core.util.StringUtilExt.getCommaPrice2Format
import com.lanrilia.core.util.StringUtilExt.getDecimalByDigit
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesinquiry.HomeStateDialogUtil

class HomeInventoryTopAdapter(val activity: Activity, viewType: Int) :
    BaseDelegateAdapter<HomeSalesStockStatisticsBean>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_inventory_top, 1, viewType
    ) {
    /**
     * Null until setData is called; the bound fields read it through safe calls while it is null.
     */
    private var data: HomeSalesStockStatisticsBean? = null

    /**
     * Only stores the reference; nothing here triggers a rebind, so new totals appear at the next
     * onBindViewHolder.
     */
    fun setData(data: HomeSalesStockStatisticsBean?) {
        this.data = data
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A missing quantity shows as 0 followed by the count unit, and weight is formatted to
        // SysParamBean.jwRkPrecisionJjz digits with a g suffix.
        holder.setText(R.id.tv_total_amount_inventory, data?.amount.getCommaPrice2Format())
            .setText(R.id.total_nums_inventory, "${(data?.quantity ?: 0).toDouble().formatPrice(0)}${StringUtils.getString(R.string.module_home_count)}")
            .setText(R.id.total_weight_inventory, "${(data?.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz))}g")

        holder.getView<android.view.View>(R.id.iv_state).clickNoRepeat {
            HomeStateDialogUtil.showStateDialog(activity, buildTipList())
        }
    }

    /**
     * Builds a new list on every tap, holding two fixed lines that state which price and which
     * weight the totals use.
     */
    private fun buildTipList(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add("金额：首饰取标价，饰品取销售价总金额")
        list.add("重量：首饰取净金重，饰品取重量")
        return list
    }

}
