/*
 * Shows one summary header above a data list and picks one of three layouts by the bean's type
 * string. setData only stores the bean, and onBindViewHolder reads it during each bind, so new
 * values appear only on the next bind. Each branch maps the generic tabValue fields onto different
 * views with its own units. The info icons open either a state dialog whose lines come from
 * buildStateTips or a styled tips dialog built by showTipsDialog and bindTipsDialog.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.salesinquiry.HomeStateDialogUtil
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * 穿透列表 - 首部数据
 */
class DataPenetrationTopAdapter(
    val activity: Activity,
    viewType: Int
) : BaseDelegateAdapter<DataPenetrationTopAdapter.DataPenetrationTopBean?>(
    activity, LinearLayoutHelper(),
    R.layout.module_home_adapter_datapenetrationtop, 1, viewType
) {
    /**
     * Stays null until setData is called; a null type matches no branch, so all three layouts stay
     * hidden.
     */
    private var bean: DataPenetrationTopBean? = null
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // All layouts are hidden first so a reused holder never keeps a layout from an earlier
        // type; only the matching one is shown again.
        holder.setVisible(R.id.layout_inventoryquery, false)
        holder.setVisible(R.id.layout_inventorycost, false)
        holder.setVisible(R.id.layout_salesprofit, false)

        // INVENTORY_QUERY and SALES_QUERY share the inventory layout: tabValue3 is the amount,
        // tabValue1 the piece count and tabValue2 the weight in grams.
        if (bean?.type == DataPenetrationTypeEnum.INVENTORY_QUERY.value
            || bean?.type == DataPenetrationTypeEnum.SALES_QUERY.value
        ) {
            holder.setVisible(R.id.layout_inventoryquery, true)
            holder.setText(R.id.tv_total_amount_inventory, bean?.tabValue3)
                .setText(R.id.total_nums_inventory, "${bean?.tabValue1}件")
                .setText(R.id.total_weight_inventory, "${bean?.tabValue2}g")

            // The tips are built when the icon is tapped, so they follow the bean's current type;
            // for SALES_QUERY, buildStateTips falls through to its else branch.
            holder.getView<View>(R.id.iv_state).clickNoRepeat {
                //跳转状态说明弹窗
                HomeStateDialogUtil.showStateDialog(activity, buildStateTips())
            }
        } else if (bean?.type == DataPenetrationTypeEnum.INVENTORY_COST.value) {
            holder.setVisible(R.id.layout_inventorycost, true)
            // The cost layout swaps the order of the inventory fields: tabValue1 is the weight and
            // tabValue2 the count. tabValue3 and tabValue4 are prefixed with ¥ and shown as 0.00
            // when null, so a null tabValue4 displays ¥0.00.
            holder.setText(R.id.tv_total_amount_cost, bean?.tabValue5)
                .setText(R.id.met_amt, "¥" + (bean?.tabValue3 ?: "0.00"))
                .setText(R.id.avg_price, "¥" + (bean?.tabValue4 ?: "0.00"))
                .setText(R.id.total_nums_cost, "${bean?.tabValue2}件")
                .setText(R.id.total_weight_cost, "${bean?.tabValue1}g")

            holder.getView<ImageView>(R.id.iv_tips)
                .setOnClickListener {
                    this@DataPenetrationTopAdapter.showTipsDialog(this@DataPenetrationTopAdapter.activity as AppCompatActivity)
                }

        } else if (bean?.type == DataPenetrationTypeEnum.SALES_PROFIT.value) {
            holder.setVisible(R.id.layout_salesprofit, true)
            // In the profit layout, tabValue3 and tabValue4 get a ¥ prefix, tabValue6 is shown as
            // is, tabValue2 is the piece count and tabValue1 the weight in grams.
            holder.setText(R.id.tv_total_amount, bean?.tabValue5)
                .setText(R.id.total_nums, "¥${bean?.tabValue3}")
                .setText(R.id.total_weight, "¥${bean?.tabValue4}")
                .setText(R.id.total_nums_2, "${bean?.tabValue6}")
                .setText(R.id.total_weight_2, "${bean?.tabValue2}件")
                .setText(R.id.total_nums_3, "${bean?.tabValue1}g")
            holder.getView<View>(R.id.iv_sale_state).clickNoRepeat {
                //跳转状态说明弹窗
                HomeStateDialogUtil.showStateDialog(activity, buildStateTips())
            }
        }
    }

    /**
     * INVENTORY_QUERY gives two lines and SALES_PROFIT gives four. Any other type, including
     * SALES_QUERY or a null type, gives the two lines about actual sale price net of returns,
     * because TextUtils.equals never matches a null type against a set enum value.
     */
    private fun buildStateTips(): ArrayList<String> {
        val stateList = arrayListOf<String>()
        if (TextUtils.equals(DataPenetrationTypeEnum.INVENTORY_QUERY.value, bean?.type)) {
            stateList.add("金额：首饰取标价，饰品取销售价总金额")
            stateList.add("重量：首饰取净金重，饰品取重量")
        } else if (TextUtils.equals(DataPenetrationTypeEnum.SALES_PROFIT.value, bean?.type)) {
            stateList.add("总毛利：首饰毛利+饰品毛利")
            stateList.add("总实收：首饰实收金额+饰品实收金额")
            stateList.add("成本总额：取成本价总金额（首饰+饰品）")
            stateList.add("重量：首饰取净金重，饰品取重量")
        } else {
            stateList.add("金额：首饰取实售价，饰品取销售价总金额(扣除销退)")
            stateList.add("重量：首饰取净金重，饰品取重量")
        }
        return stateList
    }

    /**
     * The dialog wraps its content, can be cancelled and is not full screen; the build callback
     * receives the inflated view so bindTipsDialog can fill it.
     */
    private fun showTipsDialog(activity: AppCompatActivity) {
        CustomDialog.build(activity, R.layout.inventory_cost_tips_dialog) { dialog, v ->
            //绑定View
            bindTipsDialog(dialog, v)
        }.setCustomLayoutParams(RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
            .setAlign(BaseDialog.ALIGN.DEFAULT)
            .setCancelable(true)
            .setFullScreen(false)
            .show()
    }

    private fun bindTipsDialog(dialog: CustomDialog?, v: View?) {
        // Each setForegroundColor colours the text appended just before it, so every label uses
        // the dark colour and its explanation uses the grey colour. The trailing newline ends each
        // row, and create() applies the spans to tv_content.
        SpanUtils.with(v?.findViewById<AppCompatTextView>(com.lanrilia.lib_common.R.id.tv_content))
            .append("成本总额：")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("取成本价总金额（首饰+饰品）\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .append("平均金价：")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("金料成本金额/净金重=平均金价\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .append("金料成本：")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("取金料成本金额\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .append("重量：")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("首饰取净金重，饰品取重量\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .create()

        // The safe calls mean a missing view or button simply leaves the dialog without this close
        // action.
        v?.findViewById<AppCompatTextView>(com.lanrilia.lib_common.R.id.tv_bt)?.setOnClickListener {
            dismissDialog(dialog, it)
        }
    }

    private fun dismissDialog(dialog: CustomDialog?, it: View?) {
        dialog?.doDismiss()
    }

    /**
     * Does not trigger a rebind, so callers must refresh the adapter for the header to change.
     */
    fun setData(bean: DataPenetrationTopBean?) {
        this.bean = bean
    }

    /**
     * Every field is a nullable string; what each tabValue means depends on type, as mapped in
     * onBindViewHolder.
     */
    data class DataPenetrationTopBean(
        var tabValue1: String? = null,
        var tabValue2: String? = null,
        var tabValue3: String? = null,
        var type: String? = null,
        var tabValue4: String? = null,
        var tabValue5: String? = null,
        var tabValue6: String? = null
    )
}
