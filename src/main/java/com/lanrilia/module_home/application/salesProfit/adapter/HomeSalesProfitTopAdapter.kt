/*
 * Fills the single-item header of the sales profit list from the HomeSalesStockStatisticsBean held
 * in data. The owner calls setData before the row is bound, and onBindViewHolder then formats the
 * stored totals. The info icon opens a dialog with the lines from buildStateTips.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

import android.app.Activity
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesinquiry.HomeStateDialogUtil

class HomeSalesProfitTopAdapter(
    var activity: Activity,
    viewType: Int
) : BaseDelegateAdapter<HomeSalesStockStatisticsBean>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_sales_head_adapter, 1, viewType
) {
    private var data: HomeSalesStockStatisticsBean? = null

    /**
     * Builds four fixed lines that explain how total gross profit, total received, total cost and
     * weight are made up. A new list is built on each tap.
     */
    private fun buildStateTips(): ArrayList<String > {
        val tips = ArrayList<String>()
        tips.add("总毛利：首饰毛利+饰品毛利")
        tips.add("总实收：首饰实收金额+饰品实收金额")
        tips.add("成本总额：取成本价总金额（首饰+饰品）")
        tips.add("重量：首饰取净金重，饰品取重量")
        return tips
    }

    /**
     * Only stores the bean, so nothing is redrawn until the adapter is bound again.
     */
    fun setData(bean: HomeSalesStockStatisticsBean?) {
        data = bean
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setText(R.id.tv_total_amount, StringUtilExt.getCommaPrice2Format(data?.grossAmt))
        holder.setText(R.id.total_nums, StringUtilExt.getCommaPrice2Format(data?.recvAmt))
        holder.setText(R.id.total_weight, StringUtilExt.getCommaPrice2Format(data?.costAmt))

        holder.setText(R.id.total_nums_2, StringUtilExt.getCommaPrice2Format(data?.grossRate) + "%")
        // Quantity goes through a string template, so a null bean or quantity shows as "null".
        holder.setText(R.id.total_weight_2, "${data?.quantity}")
        // Weight is rounded to SysParamBean.jwRkPrecisionJjz digits and given a "g" suffix.
        holder.setText(R.id.total_nums_3, StringUtilExt.getDecimalByDigit(data?.weight, SysParamBean.jwRkPrecisionJjz) + "g")

        holder.getView<View>(R.id.iv_sale_state).clickNoRepeat {
            val tips = buildStateTips()
            HomeStateDialogUtil.showStateDialog(activity,tips)
        }
    }
}
