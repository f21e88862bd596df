/*
 * Renders a single dashboard card showing a sales total, a comparison ratio, visitor and member
 * counts, and an expandable profit and cashier breakdown for a selectable period. Data comes in
 * through refreshAdapter, which stores the period code, workspace info and home info in fields and
 * redraws the last bound holder. onBindViewHolder remembers that holder and runs bindAll, which
 * calls the header, summary and detail binders in turn; each reads the shared fields and the
 * expanded flag. Picking a period in the popup updates dateType and hands it to refreshData, but
 * the card itself is only redrawn by refreshAdapter or onBindViewHolder.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeWorkSpaceInfoBean
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeDialogPromptStatementVM

/**
 * refreshData receives the new period code only when the user picks a period different from the
 * current one; viewType is passed straight to the base adapter.
 */
class HomeUserTopNotJobAdapter(
    val activity: Activity,
    viewType: Int,
    val refreshData:(dateType: Int) -> Unit
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_user_top_notjob,
    1,
    viewType
) {
    // 0 = this month, 1 = today, 2 = yesterday, 3 = last month
    var dateType = 0
    /**
     * True while the extra detail panel is open; the show-more and close clicks flip it and then
     * call bindAll. refreshAdapter does not reset it, so the panel stays open across data
     * refreshes.
     */
    private var expanded = false
    /**
     * Null until refreshAdapter supplies data; every value read from it falls back to "--" or to a
     * fixed value chosen by dateType.
     */
    private var workSpaceInfo: HomeWorkSpaceInfoBean? = null
    /**
     * Supplies the profitStat and cashierStat flags; only the exact string "Y" enables a section,
     * so null data hides both.
     */
    private var homeInfo: HomeBean? = null
    /**
     * Most recently bound holder, kept so refreshAdapter can redraw in place; while it is null,
     * refreshAdapter only stores the data.
     */
    private var boundHolder: BaseViewHolder? = null

    @SuppressLint("SetTextI18n")
    private fun bindTopView(holder: BaseViewHolder) {
        val tvSaleType = holder.getView<TextView>(R.id.tv_sale_type)
        val ivSaleType = holder.getView<AppCompatImageView>(R.id.iv_sale_type)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvContrastTips = holder.getView<AppCompatTextView>(R.id.tv_contrast_tips)
        val llTime = holder.getView<LinearLayoutCompat>(R.id.ll_time)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvStoreNum = holder.getView<TextView>(R.id.tv_store_num)
        val tvRepurchaseMemberTips = holder.getView<TextView>(R.id.tv_repurchase_member_tips)
        val tvRepurchaseRateTips = holder.getView<TextView>(R.id.tv_repurchase_rate_tips)
        
        tvStoreNum.setOnClickListener { onStoreNumClicked(it) }
        tvRepurchaseMemberTips.setOnClickListener { onRepurchaseMemberClicked(it) }
        tvRepurchaseRateTips.setOnClickListener { onRepurchaseRateClicked(it) }
        
        // Any code other than 1 to 3, including 0, gets the this-month title.
        tvSaleType.text = when (dateType) {
            1 -> "今日销售额"
            2 -> "昨日销售额"
            3 -> "上月销售额"
            else -> "本月销售额"
        }
        ivSaleType.setImageResource(R.mipmap.module_home_user_top_state)
        ivSaleType.clickNoRepeat { showTipsDialog(0) }
        // The fallback amount depends on the period: codes 1 and 2 share one value, every other
        // code uses the other.
        tvPrice.text = workSpaceInfo?.toTotalSaleamt()
            ?: if (dateType == 1 || dateType == 2) "666666.66" else "888888.88"
        // monthonmonth is read as a fraction, with the same code-based fallback as the amount.
        val num = workSpaceInfo?.monthonmonth
            ?: if (dateType == 1 || dateType == 2) 0.6666 else 0.8888
        // Scaled to a percentage, so 0.05 becomes 5.0 before it is formatted by getPrice2Format.
        val cRatio = num * 100
        // Codes 1 and 2 compare with yesterday, the rest with last month. The arrow is added only
        // for a non-zero ratio: up when it is positive, down when it is negative. The white colour
        // is set after the percentage is appended, so it styles that segment.
        SpanUtils.with(tvContrastTips).apply {
            append(if (dateType == 1 || dateType == 2) "比昨日  " else "比上月  ")
            if (cRatio != 0.0) {
                if (cRatio > 0.0) appendImage(R.mipmap.module_home_ring_ratio_up, 1)
                else appendImage(R.mipmap.module_home_ring_ratio_down, 1)
            }
        }.append("  ${StringUtilExt.getPrice2Format(cRatio)}%")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffffff)).create()
        // Unlike the title above, an unknown code leaves this label empty.
        tvTime.text = when (dateType) {
            0 -> "本月"
            1 -> "今日"
            2 -> "昨日"
            3 -> "上月"
            else -> ""
        }
        // The period popup is anchored to llTime.
        llTime.setOnClickListener { onTimeClicked(llTime, it) }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTodayOrMonthView(holder: BaseViewHolder) {
        val llTodayDetail = holder.getView<LinearLayoutCompat>(R.id.ll_today_detail)
        val llMonthDetail = holder.getView<LinearLayoutCompat>(R.id.ll_month_detail)
        val ivShowMore = holder.getView<AppCompatImageView>(R.id.iv_show_more)
        
        val profitStat = homeInfo?.basicBoardVo?.profitStat
        val cashierStat = homeInfo?.basicBoardVo?.cashierStat
        // The show-more arrow appears only when at least one detail section is enabled and the
        // panel is collapsed. Example: profitStat "N", cashierStat "Y", expanded false shows the
        // arrow.
        val hasDetailSpecial = (profitStat == "Y") || (cashierStat == "Y")
        
        ivShowMore.visibility = if (hasDetailSpecial && !expanded) View.VISIBLE else View.GONE
        llTodayDetail.visibility = View.GONE
        llMonthDetail.visibility = View.VISIBLE
        
        // Today-panel fields show "--" when there is no workspace data.
        holder.setText(R.id.tv_at_store_2, workSpaceInfo?.toConsumerFlow() ?: "--")
        holder.setText(R.id.tv_trader_2, workSpaceInfo?.toConsumerCustomers() ?: "--")
        holder.setText(R.id.tv_new_members_2, workSpaceInfo?.toNewMembers() ?: "--")
        holder.setText(R.id.tv_repurchase_member_2, workSpaceInfo?.toRepeatConsumers() ?: "--")
        
        // Month-panel counts fall back to a value chosen by dateType, and the two rates fall back
        // to "100%".
        holder.setText(R.id.tv_at_store, workSpaceInfo?.toConsumerFlow()
            ?: if (dateType == 1 || dateType == 2) "66" else "88")
        holder.setText(R.id.tv_trader, workSpaceInfo?.toConsumerCustomers()
            ?: if (dateType == 1 || dateType == 2) "66" else "88")
        holder.setText(R.id.tv_transaction_rate, workSpaceInfo?.toTurnoverrate() ?: "100%")
        holder.setText(R.id.tv_new_members, workSpaceInfo?.toNewMembers()
            ?: if (dateType == 1 || dateType == 2) "66" else "88")
        holder.setText(R.id.tv_repurchase_member, workSpaceInfo?.toRepeatConsumers()
            ?: if (dateType == 1 || dateType == 2) "66" else "88")
        holder.setText(R.id.tv_repurchase_rate, workSpaceInfo?.toRepeatrate() ?: "100%")
        
        // Sets the flag and then rebinds all three parts, so hiding the arrow and showing the
        // panel happen in one pass.
        ivShowMore.clickNoRepeat {
            expanded = true
            bindAll(holder)
        }
    }

    /**
     * Panel visibility follows expanded, while the profit and cashier sections inside it follow
     * their own "Y" flags independently.
     */
    private fun bindMoreContent(holder: BaseViewHolder) {
        val llMoreDetail = holder.getView<LinearLayoutCompat>(R.id.ll_more_detail)
        val closeMore = holder.getView<View>(R.id.v_close_more)
        val tvProfit = holder.getView<AppCompatTextView>(R.id.tv_profit)
        val tvCashierData = holder.getView<TextView>(R.id.tv_cashier_data)
        val llProfitStat = holder.getView<LinearLayoutCompat>(R.id.ll_profit_stat)
        val llCashierStat = holder.getView<LinearLayoutCompat>(R.id.ll_cashier_stat)
        
        llMoreDetail.visibility = if (expanded) View.VISIBLE else View.GONE
        
        val profitStat = homeInfo?.basicBoardVo?.profitStat
        llProfitStat.visibility = if (profitStat == "Y") View.VISIBLE else View.GONE
        val cashierStat = homeInfo?.basicBoardVo?.cashierStat
        llCashierStat.visibility = if (cashierStat == "Y") View.VISIBLE else View.GONE
        
        // Each amount is "--" when there is no workspace data.
        val grossprofit = workSpaceInfo?.toGrossprofit() ?: "--"
        val netprofit = workSpaceInfo?.toNetprofit() ?: "--"
        val grossrate = workSpaceInfo?.toGrossrate() ?: "--"
        val netrate = workSpaceInfo?.toNetrate() ?: "--"
        val realpayamt = workSpaceInfo?.toRealpayamt() ?: "--"
        val discountamt = workSpaceInfo?.toDiscountamt() ?: "--"
        val deductamt = workSpaceInfo?.toDeductamt() ?: "--"
        val saleoddamt = workSpaceInfo?.toSaleoddamt() ?: "--"
        val xchgamt = workSpaceInfo?.toXchgamt() ?: "--"
        val saleamt = workSpaceInfo?.toSaleamt() ?: "--"
        
        // Cashier header text with an info image; clicking it opens tips code 4.
        SpanUtils.with(tvCashierData)
            .append(StringUtils.getString(R.string.module_home_cashier_data))
            .append("  ").appendImage(R.mipmap.module_home_user_top_state_2, 2).create()
        tvCashierData.setOnClickListener { onCashierDataClicked(it) }
        
        val tvGroProfit3 = holder.getView<AppCompatTextView>(R.id.tv_gro_profit_3)
        val tvGrossMar3 = holder.getView<AppCompatTextView>(R.id.tv_gross_mar_3)
        val tvNetProfit3 = holder.getView<AppCompatTextView>(R.id.tv_net_profit_3)
        val tvNetMar3 = holder.getView<AppCompatTextView>(R.id.tv_net_mar_3)
        
        tvGroProfit3.setOnClickListener { onGrossProfitClicked(it) }
        tvGrossMar3.setOnClickListener { onGrossMarginClicked(it) }
        tvNetProfit3.setOnClickListener { onNetProfitClicked(it) }
        tvNetMar3.setOnClickListener { onNetMarginClicked(it) }
        
        // imageType 1 puts an info icon between the label and the value on the four clickable
        // profit labels. The amount rows below use the default 0, which adds no icon.
        setLabelValueText(tvGroProfit3, StringUtils.getString(R.string.module_home_gross_profit), grossprofit, 1)
        setLabelValueText(tvGrossMar3, StringUtils.getString(R.string.module_home_gross_margin), grossrate, 1)
        setLabelValueText(tvNetProfit3, StringUtils.getString(R.string.module_home_net_profit), netprofit, 1)
        setLabelValueText(tvNetMar3, StringUtils.getString(R.string.module_home_net_margin), netrate, 1)
        
        val tvPaidAmountV23 = holder.getView<AppCompatTextView>(R.id.tv_paid_amount_v23)
        setLabelValueText(tvPaidAmountV23, StringUtils.getString(R.string.module_home_app_pqmain_srdetail1), saleamt)
        
        val tvPreAmount3 = holder.getView<AppCompatTextView>(R.id.tv_pre_amount_3)
        setLabelValueText(tvPreAmount3, StringUtils.getString(R.string.module_home_pre_amount), discountamt)
        val tvOldDedu3 = holder.getView<AppCompatTextView>(R.id.tv_old_dedu_3)
        setLabelValueText(tvOldDedu3, StringUtils.getString(R.string.module_home_old_deduction), deductamt)
        val tvSalesZero3 = holder.getView<AppCompatTextView>(R.id.tv_sales_zero_3)
        setLabelValueText(tvSalesZero3, StringUtils.getString(R.string.module_home_sales_zero), saleoddamt)
        val tvIntCash3 = holder.getView<AppCompatTextView>(R.id.tv_int_cash_3)
        setLabelValueText(tvIntCash3, StringUtils.getString(R.string.module_home_integral_cashing), xchgamt)
        val tvPaidAmount3 = holder.getView<AppCompatTextView>(R.id.tv_paid_amount_3)
        setLabelValueText(tvPaidAmount3, StringUtils.getString(R.string.module_home_paid_amount), realpayamt)
        
        // Clearing the flag and rebinding hides the panel and shows the arrow again if a section
        // is enabled.
        closeMore.clickNoRepeat {
            expanded = false
            bindAll(holder)
        }
    }
    
    /**
     * Each handler forwards a fixed code, which must match a branch in showTipsDialog or the click
     * does nothing.
     */
    private fun onStoreNumClicked(view: View) { showTipsDialog(1) }
    private fun onRepurchaseMemberClicked(view: View) { showTipsDialog(2) }
    private fun onRepurchaseRateClicked(view: View) { showTipsDialog(3) }
    private fun onCashierDataClicked(view: View) { showTipsDialog(4) }
    private fun onGrossProfitClicked(view: View) { showTipsDialog(5) }
    private fun onGrossMarginClicked(view: View) { showTipsDialog(6) }
    private fun onNetProfitClicked(view: View) { showTipsDialog(7) }
    private fun onNetMarginClicked(view: View) { showTipsDialog(8) }
    
    @SuppressLint("SetTextI18n")
    private fun onTimeClicked(llTime: LinearLayoutCompat, view: View) {
        PopupUtils.showPopWindow(
            activity, R.layout.module_home_pop_user_top, llTime,
            -SizeUtils.dp2px(40f), SizeUtils.dp2px(10f)
        ) { contentView, pop ->
            val tvToday = contentView.findViewById<TextView>(R.id.tv_today)
            val tvYesToday = contentView.findViewById<TextView>(R.id.tv_yes_today)
            val tvMonth = contentView.findViewById<TextView>(R.id.tv_month)
            val tvLastMonth = contentView.findViewById<TextView>(R.id.tv_last_month)
            
            tvToday.setBackgroundColor(ColorUtils.getColor(if (dateType == 1) R.color.color_535f75 else R.color.color_6f7b95))
            tvYesToday.setBackgroundColor(ColorUtils.getColor(if (dateType == 2) R.color.color_535f75 else R.color.color_6f7b95))
            tvMonth.setBackgroundColor(ColorUtils.getColor(if (dateType == 0) R.color.color_535f75 else R.color.color_6f7b95))
            tvLastMonth.setBackgroundColor(ColorUtils.getColor(if (dateType == 3) R.color.color_535f75 else R.color.color_6f7b95))
            
            // Tapping the current period only dismisses the popup. A different period sets
            // dateType, then calls refreshData, then dismisses. The header labels stay on the old
            // period until a rebind happens.
            tvToday.clickNoRepeat {
                if (dateType != 1) {
                    dateType = 1
                    refreshData(dateType)
                }
                pop.dismiss()
            }
            tvYesToday.clickNoRepeat {
                if (dateType != 2) {
                    dateType = 2
                    refreshData(dateType)
                }
                pop.dismiss()
            }
            tvMonth.clickNoRepeat {
                if (dateType != 0) {
                    dateType = 0
                    refreshData(dateType)
                }
                pop.dismiss()
            }
            tvLastMonth.clickNoRepeat {
                if (dateType != 3) {
                    dateType = 3
                    refreshData(dateType)
                }
                pop.dismiss()
            }
        }
    }
    
    /**
     * Builds "label [icon] value" in one span. The dark colour is set after the value is appended,
     * so only the value is coloured.
     */
    private fun setLabelValueText(view: AppCompatTextView, label: String, value: String, imageType: Int = 0) {
        SpanUtils.with(view).apply {
            append(label).append(" ")
            if (imageType == 1) {
                appendImage(R.mipmap.module_home_user_top_state_2, 2).append(" ")
            }
        }.append(value).setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .create()
    }
    
    /**
     * The order is header, summary, then detail panel; each step sets its own views and listeners
     * from the shared fields.
     */
    private fun bindAll(holder: BaseViewHolder) {
        bindTopView(holder)
        bindTodayOrMonthView(holder)
        bindMoreContent(holder)
    }
    
    /**
     * Does nothing unless the activity is an AppCompatActivity. Codes outside 0 to 8 fall through
     * the when and show nothing.
     */
    private fun showTipsDialog(type: Int) {
        val ctx = activity
        if (ctx is AppCompatActivity) {
            when (type) {
                0 -> HomeDialogPromptStatementVM.showUserTopTips(ctx)
                1 -> HomeDialogPromptStatementVM.showHomeStoreNumTips(ctx)
                2 -> HomeDialogPromptStatementVM.showHomeRepurchaseMemberTips(ctx)
                3 -> HomeDialogPromptStatementVM.showHomeRepurchaseRateTips(ctx)
                4 -> HomeDialogPromptStatementVM.showHomeCashierDataTips(ctx)
                5 -> HomeDialogPromptStatementVM.showHomeGrossProfitTips(ctx)
                6 -> HomeDialogPromptStatementVM.showHomeGrossProfitRateTips(ctx)
                7 -> HomeDialogPromptStatementVM.showHomeNetProfitTips(ctx)
                8 -> HomeDialogPromptStatementVM.showHomeNetProfitRateTips(ctx)
            }
        }
    }
    
    /**
     * Overwrites dateType with the caller's code, so the caller's period replaces any popup
     * choice. Before the first bind, the new data waits for onBindViewHolder.
     */
    fun refreshAdapter(
        workSearchToday: Int,
        homeWorkSpaceInfoBean: HomeWorkSpaceInfoBean?,
        homeBean: HomeBean?
    ) {
        this.dateType = workSearchToday
        this.workSpaceInfo = homeWorkSpaceInfoBean
        this.homeInfo = homeBean
        boundHolder?.let { bindAll(it) }
    }

    /**
     * Calls super first, then records the holder for later refreshes, then binds the current data.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        boundHolder = holder
        bindAll(holder)
    }
}
