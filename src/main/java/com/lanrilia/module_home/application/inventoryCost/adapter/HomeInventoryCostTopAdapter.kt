/*
 * Shows the inventory cost totals (cost amount, gold material cost, average gold price, item count
 * and weight) in a single vlayout block, with a tips icon that opens a dialog explaining each
 * figure. A caller passes the statistics bean through setData, and the next bind writes it into
 * the views. Missing fields fall back to zero. The tips path goes from the icon click to
 * onTipsClick, then showTipsDialog, then fillTipsDialog, and the dialog's button closes it through
 * dismissDialog.
 */
package com.lanrilia.module_home.application.inventoryCost.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt.formatPrice
import com.lanrilia.core.util.StringUtilExt.getCommaPrice2Format
import com.lanrilia.core.util.StringUtilExt.getDecimalByDigit
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * @Description: 进销存-首页金额统计
 */
class HomeInventoryCostTopAdapter(
    val activity: Activity,
    viewType: Int
) : BaseDelegateAdapter<HomeSalesStockStatisticsBean>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_inventory_cost_top,
    1,
    viewType
) {

    /**
     * Null until setData is called. Every binding below reads through safe calls and falls back to
     * 0, so binding before data arrives shows zero values instead of crashing.
     */
    private var stockStatistics: HomeSalesStockStatisticsBean? = null
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // costAmt is handed over nullable, so getCommaPrice2Format decides what a missing amount
        // looks like. The two amounts below get a "¥" prefix added here.
        holder.setText(R.id.tv_total_amount_cost, stockStatistics?.costAmt.getCommaPrice2Format()) //成本金额
            .setText(R.id.met_amt,"¥"+(stockStatistics?.metAmt?:0.00).formatPrice())//金料成本金额
            .setText(R.id.avg_price,"¥"+(stockStatistics?.metAvgPrice?:0.00).formatPrice())//平均价格
            .setText(R.id.total_nums_cost, "${(stockStatistics?.quantity?:0).toDouble().formatPrice(0)}${StringUtils.getString(R.string.module_home_count)}") //成本的总数量
            .setText(R.id.total_weight_cost, "${(stockStatistics?.weight).getDecimalByDigit(SysParamBean.jwRkPrecisionJjz)}g")
        // The listener is set again on every bind. It passes this adapter, not the holder, so the
        // dialog always comes from this block.
        holder.getView<ImageView>(R.id.iv_tips).setOnClickListener { onTipsClick(this) }
    }

    /**
     * Only stores the bean and does not notify. The view changes only when the caller adds or
     * refreshes this adapter, as rebuildAdapters does.
     */
    fun setData(data: HomeSalesStockStatisticsBean?) {
        this.stockStatistics = data
    }

    /**
     * The constructor's activity is cast to AppCompatActivity here, so the adapter must be created
     * with an AppCompatActivity or the click throws.
     */
    private fun onTipsClick(adapter: HomeInventoryCostTopAdapter?) {
        adapter?.showTipsDialog(activity as AppCompatActivity)
    }
    /**
     * A cancelable, wrap-content, non-fullscreen dialog. Its content is filled inside the build
     * callback, once the layout view exists.
     */
    fun showTipsDialog(activity: AppCompatActivity) {
        CustomDialog.build(activity, R.layout.inventory_cost_tips_dialog) { dialog, view ->
            fillTipsDialog(dialog, view)
        }.setCustomLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
            .setAlign(BaseDialog.ALIGN.DEFAULT)
            .setCancelable(true)
            .setFullScreen(false)
            .show()
    }

    /**
     * Builds one spanned text: each label uses the dark color and each explanation uses the grey
     * color, ending with a newline. For example, the average gold price line states gold material
     * cost divided by net gold weight.
     */
    private fun fillTipsDialog(dialog: CustomDialog?, view: View?) {
        SpanUtils.with(view?.findViewById<AppCompatTextView>(com.lanrilia.lib_common.R.id.tv_content))
            .append("成本总额：").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("取成本价总金额（首饰+饰品）\n").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .append("平均金价：").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("金料成本金额/净金重=平均金价\n").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .append("金料成本：").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("取金料成本金额\n").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .append("重量：").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .append("首饰取净金重，饰品取重量\n").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
            .create()
        // The tv_bt button closes the dialog. Tapping outside also works because
        // setCancelable(true) is used.
        view?.findViewById<AppCompatTextView>(com.lanrilia.lib_common.R.id.tv_bt)?.setOnClickListener { dismissDialog(dialog,it) }
    }

    private fun dismissDialog(dialog: CustomDialog?,view:View?) {
        dialog?.doDismiss()
    }
}
