/*
 * Renders a single header item with the total amount, quantity and weight from the bean given to
 * setData, falling back to 0 while it is null. Its info icon opens a state dialog with two fixed
 * explanation lines. setData only stores the bean, so the caller must trigger a rebind for new
 * totals to appear.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.app.Activity
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesinquiry.HomeStateDialogUtil

/*
* 标题：查询-销售统计-金额，件数，重量
* */
class HomeSaleInquiryTopAdapter(activity: Activity,viewType: Int) //LinearLayoutHelper：不进行页面布局，所有 item 都是一个接着一个垂直方式显示
    : BaseDelegateAdapter<HomeSalesStockStatisticsBean>(activity,
        LinearLayoutHelper(), R.layout.module_home_inquiry_head_adapter, 1,viewType) {
    var activity: Activity = activity
    private var data: HomeSalesStockStatisticsBean? = null

    fun setData(bean: HomeSalesStockStatisticsBean?) {
        this.data = bean
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Quantity is formatted with 0 decimals plus the count unit string, and weight uses the
        // jwRkPrecisionJjz digit setting.
        holder.setText(R.id.tv_total_amount, StringUtilExt.getCommaPrice2Format(data?.amount))
                .setText(R.id.total_nums, StringUtilExt.formatPrice((data?.quantity ?: 0).toDouble(), 0)+ StringUtils.getString(R.string.module_home_count))
                .setText(R.id.total_weight, StringUtilExt.getDecimalByDigit(data?.weight?:0.0,SysParamBean.jwRkPrecisionJjz)+"g")
        // The click handler is attached again on every bind, and the tips list is built anew for
        // each tap.
        holder.getView<View>(R.id.iv_state).clickNoRepeat {
            HomeStateDialogUtil.showStateDialog(activity,buildTips())
        }
    }

    /**
     * The lines appear in this order in the dialog: the amount rule, then the weight rule.
     */
    private fun buildTips(): ArrayList<String> {
        val dialogTips = ArrayList<String>()
        dialogTips.add("金额：首饰取实售价，饰品取销售价总金额(扣除销退)")
        dialogTips.add("重量：首饰取净金重，饰品取重量")

        return dialogTips
    }
}
