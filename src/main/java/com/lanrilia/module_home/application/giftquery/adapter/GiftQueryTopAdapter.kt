/*
 * Shows one header row summarising a gift query: total amount, total quantity and total cost. The
 * cost title and value appear only when the data's showCostAmt() is true. An icon on the row opens
 * a dialog explaining how the amount is computed. The values come from whatever setData last
 * stored, read at bind time.
 */
package com.lanrilia.module_home.application.giftquery.adapter

import android.app.Activity
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesinquiry.HomeStateDialogUtil

/**
 *    @desc  : 金品-- 头部adapter
 */
class GiftQueryTopAdapter(var activity: Activity, ViewType: Int) : BaseDelegateAdapter<GiftQueryRspVo>(activity,
        LinearLayoutHelper(), R.layout.module_home_giftquery_head_adapter, 1, ViewType) {

    /**
     * Null until setData is called. Binding then passes nulls to the format helpers, and the
     * quantity renders as " null件".
     */
    private var data: GiftQueryRspVo? = null

    /**
     * Only stores the value and does not rebind the row, so the caller must trigger a refresh for
     * new totals to show.
     */
    fun setData(data: GiftQueryRspVo?) {
        this.data = data
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setText(R.id.tv_total_amount, StringUtilExt.getCommaPrice2Format(data?.totalAmt))
                .setText(R.id.total_nums, " " + data?.totalQuantity + "件")
                .setText(R.id.total_weight, " " + StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(data?.totalCostAmt))
        // Comparing with true turns a null data object into false, which hides the cost title and
        // value.
        holder.setVisibleOrGone(R.id.total_weight_title, data?.showCostAmt() == true)
        holder.setVisibleOrGone(R.id.total_weight, data?.showCostAmt() == true)
        holder.getView<View>(R.id.iv_state).clickNoRepeat {
            HomeStateDialogUtil.showStateDialog(activity, buildAmountLabels())
        }

    }

    /**
     * Builds a new one-entry list on each tap, stating that the amount is the sale unit price
     * times the quantity.
     */
    private fun buildAmountLabels(): ArrayList<String> {
        val labels = ArrayList<String>()
        labels.add("金额：取销售单价*数量")
        return labels
    }
}
