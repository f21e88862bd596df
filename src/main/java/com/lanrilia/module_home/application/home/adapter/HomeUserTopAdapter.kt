/*
 * Renders one card of sales and customer figures for a chosen date range, with a comparison
 * percentage and an expandable block of profit and cashier amounts. Each bind stores the holder
 * and calls refreshItem, which draws the header, then the summary rows, then the detail block if
 * it is open. refreshAdapter replaces the data, collapses the block and redraws through the stored
 * holder. The date popup writes dateType and reports it through refreshData, and opening the block
 * calls showMonthData. The drawing methods share the fields expanded, dateType, workSpaceInfo and
 * homeBean.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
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
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeDialogPromptStatementVM

/**
 * Adapter for a single item (the base receives an item count of 1) laid out by a
 * LinearLayoutHelper. refreshData receives the new date-type code when the user picks a different
 * range in the popup; the adapter does not change its own figures then and keeps showing them
 * until refreshAdapter supplies new ones.
 */
open class HomeUserTopAdapter(
    val activity: Activity,
    viewType: Int,
    val refreshData: (Int) -> Unit
) :
    BaseDelegateAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_user_top, 1, viewType) {

    //加载月数据
    private var showMonthData: ((Int) -> Unit)? = null

    /**
     * Holder from the most recent bind. Later redraws go through it, so before the first bind
     * refreshMoreContent does nothing and refreshAdapter only stores its values.
     */
    private var viewHolder: BaseViewHolder? = null

    /**
     * Whether the profit/cashier detail block is open. The show-more icon sets it, and both the
     * close view and every refreshAdapter call clear it.
     */
    private var expanded: Boolean = false

    /**
     * 0，1，2，3，4，5 顺序为 本月，今日，昨日，上月，本周，上周
     */
    var dateType = 0

    /**
     * Source of every figure on the card; when it is null, texts fall back to "--", the headline
     * total to "0.00" and the comparison ratio to 0.
     */
    private var workSpaceInfo: HomeWorkSpaceInfoBean? = null

    /**
     * Supplies profitStat and cashierStat; only the exact string "Y" counts as enabled, so null or
     * any other value hides the related parts.
     */
    private var homeBean: HomeBean? = null

    /**
     * The holder is stored before drawing, so later data updates can redraw without waiting for a
     * new bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        viewHolder = holder
        refreshItem(holder)
    }

    /**
     * Fills the summary rows. The today layout is always hidden and the month layout always shown,
     * whatever dateType is, and the _2 views and the plain ones receive the same values.
     */
    private fun initTodayOrMonthView(holder: BaseViewHolder) {
        val llTodayDetail = holder.getView<LinearLayoutCompat>(R.id.ll_today_detail)
        val llMonthDetail = holder.getView<LinearLayoutCompat>(R.id.ll_month_detail)
        val ivShowMore = holder.getView<AppCompatImageView>(R.id.iv_show_more)
        val profitStat = homeBean?.basicBoardVo?.profitStat
        val cashierStat = homeBean?.basicBoardVo?.cashierStat
        // The icon shows only when at least one section is enabled and the block is closed; e.g.
        // profitStat "N", cashierStat "Y", expanded false gives VISIBLE, and after opening it is
        // GONE.
        ivShowMore.visibility = if (profitStat == "Y" || cashierStat == "Y") {
            if (!expanded) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        llTodayDetail.visibility = View.GONE
        llMonthDetail.visibility = View.VISIBLE
        holder.setText(R.id.tv_at_store_2, workSpaceInfo?.toConsumerFlow() ?: "--")
            .setText(R.id.tv_trader_2, workSpaceInfo?.toConsumerCustomers() ?: "--")
            .setText(R.id.tv_new_members_2, workSpaceInfo?.toNewMembers() ?: "--")
            .setText(R.id.tv_repurchase_member_2, workSpaceInfo?.toRepeatConsumers() ?: "--")
            .setText(R.id.tv_at_store, workSpaceInfo?.toConsumerFlow() ?: "--")
            .setText(R.id.tv_trader, workSpaceInfo?.toConsumerCustomers() ?: "--")
            .setText(R.id.tv_transaction_rate, workSpaceInfo?.toTurnoverrate() ?: "--")
            .setText(R.id.tv_new_members, workSpaceInfo?.toNewMembers() ?: "--")
            .setText(R.id.tv_repurchase_member, workSpaceInfo?.toRepeatConsumers() ?: "--")
            .setText(R.id.tv_repurchase_rate, workSpaceInfo?.toRepeatrate() ?: "--")
        // Opening redraws the whole item so the icon hides and the block is filled, then notifies
        // the listener with argument 0.
        ivShowMore.clickNoRepeat {
            expanded = true
            refreshItem(holder)
            showMonthData?.invoke(0)
        }
    }

    /**
     * Draws the header: sales label, total, comparison line and range selector. Listeners are set
     * again on every redraw and replace the earlier ones on the same views.
     */
    private fun initTopView(holder: BaseViewHolder) {
        val tvSaleType = holder.getView<AppCompatTextView>(R.id.tv_sale_type)
        val ivSaleType = holder.getView<AppCompatImageView>(R.id.iv_sale_type)
        val tvPrice = holder.getView<AppCompatTextView>(R.id.tv_price)
        val tvContrastTips = holder.getView<AppCompatTextView>(R.id.tv_contrast_tips)
        val llTime = holder.getView<LinearLayoutCompat>(R.id.ll_time)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
        val tv_store_num = holder.getView<AppCompatTextView>(R.id.tv_store_num)
        val tv_repurchase_member_tips = holder.getView<AppCompatTextView>(R.id.tv_repurchase_member_tips)
        val tv_repurchase_rate_tips = holder.getView<AppCompatTextView>(R.id.tv_repurchase_rate_tips)

        //提示数据
        tv_store_num.setOnClickListener { showTipsDialog(1) }
        // Tip tags 1 to 3 explain store traffic, returning customers and repurchase rate; the
        // sales-label icon uses tag 0.
        tv_repurchase_member_tips.setOnClickListener { showTipsDialog(2) }
        tv_repurchase_rate_tips.setOnClickListener { showTipsDialog(3) }

        // Chosen from dateType as it stands on entry, before it is replaced by the cached value
        // further down; any code outside 0..5 gives empty text.
        tvSaleType.setText(
            when (dateType) {
                0 -> "本月销售额"
                1 -> "今日销售额"
                2 -> "昨日销售额"
                3 -> "上月销售额"
                4 -> "本周销售额"
                5 -> "上周销售额"
                else -> ""
            }
        )

        ivSaleType.setImageResource(R.mipmap.module_home_user_top_state)
        ivSaleType.clickNoRepeat {
            showTipsDialog(0)
        }
        // The headline total falls back to "0.00" instead of "--".
        tvPrice.setText(workSpaceInfo?.toTotalSaleamt() ?: "0.00")

        // monthonmonth is read as a fraction: 0.125 becomes 12.5 and -0.03 becomes -3.0.
        val ringRatio = (workSpaceInfo?.monthonmonth ?: 0.0) * 100
        val spanUtils = SpanUtils.with(tvContrastTips)
        // Code 0 (this month) goes to the else branch and is compared with last month, the same as
        // 3.
        spanUtils.append(
            when (dateType) {
                1, 2 -> "比昨日  "
                3 -> "比上月  "
                4, 5 -> "比上周 "
                else -> "比上月  "
            }
        )
        // Exactly zero, including missing data, gets no arrow; positive gets the up image and
        // negative the down image.
        if (ringRatio != 0.0) {
            spanUtils.appendImage(
                if (ringRatio > 0) R.mipmap.module_home_ring_ratio_up else R.mipmap.module_home_ring_ratio_down,
                1
            )
        }
        // A SpanUtils style call applies to the segment appended just before it, so only the
        // percentage turns white; create() writes the result into the view.
        spanUtils.append("  " + StringUtilExt.getPrice2Format(ringRatio) + "%")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffffff))
            .create()
        // dateType is overwritten here from the cached home-top setting, which replaces any value
        // given to refreshAdapter, so the time label and the popup highlighting below follow the
        // cache.
        dateType = UserUtil.getScreenDateHomeTopCache().toInt()
        tvTime.text = when (dateType) {
            0 -> "本月"
            1 -> "今日"
            2 -> "昨日"
            3 -> "上月"
            4 -> "本周"
            5 -> "上周"
            else -> ""
        }
        // Opens a popup anchored on llTime, with -40dp and 10dp offsets handed to PopupUtils. The
        // result of getPopWindow is nullable, so when it is null nothing is shown.
        llTime.setOnClickListener {
            PopupUtils.getPopWindow(
                activity,
                R.layout.module_home_pop_user_top,
                -SizeUtils.dp2px(40f),
                SizeUtils.dp2px(10f)
            ) { contentView, pop ->
                val tvToday = contentView.findViewById<AppCompatTextView>(R.id.tv_today)
                val tvYesToday = contentView.findViewById<AppCompatTextView>(R.id.tv_yes_today)
                val tvWeek = contentView.findViewById<AppCompatTextView>(R.id.tv_week)
                val tvYesWeek = contentView.findViewById<AppCompatTextView>(R.id.tv_yes_week)
                val tvMonth = contentView.findViewById<AppCompatTextView>(R.id.tv_month)
                val tvLastMonth = contentView.findViewById<AppCompatTextView>(R.id.tv_last_month)

                // The option matching the current dateType gets the darker color_535f75 and the
                // others color_6f7b95. Codes: today 1, yesterday 2, month 0, last month 3, week 4,
                // last week 5.
                tvToday.setBackgroundColor(
                    ColorUtils.getColor(
                        if (dateType == 1)
                            R.color.color_535f75 else R.color.color_6f7b95
                    )
                )
                tvYesToday.setBackgroundColor(
                    ColorUtils.getColor(
                        if (dateType == 2)
                            R.color.color_535f75 else R.color.color_6f7b95
                    )
                )
                tvMonth.setBackgroundColor(
                    ColorUtils.getColor(
                        if (dateType == 0)
                            R.color.color_535f75 else R.color.color_6f7b95
                    )
                )
                tvLastMonth.setBackgroundColor(
                    ColorUtils.getColor(
                        if (dateType == 3)
                            R.color.color_535f75 else R.color.color_6f7b95
                    )
                )
                tvWeek.setBackgroundColor(
                    ColorUtils.getColor(
                        if (dateType == 4)
                            R.color.color_535f75 else R.color.color_6f7b95
                    )
                )
                tvYesWeek.setBackgroundColor(
                    ColorUtils.getColor(
                        if (dateType == 5)
                            R.color.color_535f75 else R.color.color_6f7b95
                    )
                )
                // Picking a different range stores it and reports it through refreshData; picking
                // the current one only closes the popup, so no reload is requested.
                tvToday.clickNoRepeat {
                    if (dateType != 1) {
                        dateType = 1
                        refreshData.invoke(dateType)
                    }
                    pop.dismiss()

                }
                tvYesToday.clickNoRepeat {
                    if (dateType != 2) {
                        dateType = 2
                        refreshData.invoke(dateType)
                    }
                    pop.dismiss()

                }
                tvMonth.clickNoRepeat {
                    if (dateType != 0) {
                        dateType = 0
                        refreshData.invoke(dateType)
                    }
                    pop.dismiss()
                }
                tvLastMonth.clickNoRepeat {
                    if (dateType != 3) {
                        dateType = 3
                        refreshData.invoke(dateType)
                    }
                    pop.dismiss()
                }
                tvWeek.clickNoRepeat {
                    //本周
                    if (dateType != 4) {
                        dateType = 4
                        refreshData.invoke(dateType)
                    }
                    pop.dismiss()
                }
                tvYesWeek.clickNoRepeat {
                    //上周
                    if (dateType != 5) {
                        dateType = 5
                        refreshData.invoke(dateType)
                    }
                    pop.dismiss()
                }
            }?.setBackground(ColorDrawable())?.showPopupWindow(llTime)
        }
    }

    /**
     * Fills the open detail block through the stored holder and does nothing before the first
     * bind. Only refreshItem calls it, and only while expanded is true.
     */
    private fun refreshMoreContent() {
        viewHolder?.run {
            val vCloseMore = getView<View>(R.id.v_close_more)

            val tvProfit = getView<AppCompatTextView>(R.id.tv_profit)
            val tvCashierData = getView<AppCompatTextView>(R.id.tv_cashier_data)
            val llProfitStat = getView<LinearLayoutCompat>(R.id.ll_profit_stat)
            val llCashierStat = getView<LinearLayoutCompat>(R.id.ll_cashier_stat)
            // Each section is shown on its own flag, so one, both or neither may appear.
            llProfitStat.visibility =
                if (homeBean?.basicBoardVo?.profitStat == "Y") View.VISIBLE else View.GONE
            llCashierStat.visibility =
                if (homeBean?.basicBoardVo?.cashierStat == "Y") View.VISIBLE else View.GONE


            // If info is missing, every amount becomes "--".
            val grossProfit = workSpaceInfo?.toGrossprofit() ?: "--"
            val netProfit = workSpaceInfo?.toNetprofit() ?: "--"
            val grossRate = workSpaceInfo?.toGrossrate() ?: "--"
            val netRate = workSpaceInfo?.toNetrate() ?: "--"
            val realpayamt = workSpaceInfo?.toRealpayamt() ?: "--" //已收金额
            val discountamt = workSpaceInfo?.toDiscountamt() ?: "--" //优惠金额
            val deductamt = workSpaceInfo?.toDeductamt() ?: "--" //抵扣金额
            val saleoddamt = workSpaceInfo?.toSaleoddamt() ?: "--" //抹零金额
            val xchgamt = workSpaceInfo?.toXchgamt() ?: "--" //兑换金额
            val saleamt = workSpaceInfo?.toSaleamt() ?: "--"  //销售额



            //设置提示按钮
            SpanUtils.with(tvCashierData)
                .append(StringUtils.getString(R.string.module_home_cashier_data))
                .append("  ")
                .appendImage(R.mipmap.module_home_user_top_state_2, 2)
                .create()
            // Tags 4 to 8 open the cashier and profit explanations.
            tvCashierData.setOnClickListener { showTipsDialog(4) }

            val tvGroProfit = getView<AppCompatTextView>(R.id.tv_gro_profit_3)
            val tvGrossMar = getView<AppCompatTextView>(R.id.tv_gross_mar_3)
            val tvNetProfit = getView<AppCompatTextView>(R.id.tv_net_profit_3)
            val tvNetMar = getView<AppCompatTextView>(R.id.tv_net_mar_3)

            //设置提示按钮
            tvGroProfit.setOnClickListener { showTipsDialog(5) }
            tvGrossMar.setOnClickListener { showTipsDialog(6) }
            tvNetProfit.setOnClickListener { showTipsDialog(7) }
            tvNetMar.setOnClickListener { showTipsDialog(8) }

            // Flag 1 puts a tip icon after the label for the four profit figures; the cashier
            // amounts below pass 0 and show no icon.
            setHomeHtmlTextView(tvGroProfit, StringUtils.getString(R.string.module_home_gross_profit), grossProfit, 1)
            setHomeHtmlTextView(tvGrossMar, StringUtils.getString(R.string.module_home_gross_margin), grossRate, 1)
            setHomeHtmlTextView(tvNetProfit, StringUtils.getString(R.string.module_home_net_profit), netProfit, 1)
            setHomeHtmlTextView(tvNetMar, StringUtils.getString(R.string.module_home_net_margin), netRate, 1)

            val tvPaidAmountV23 = getView<AppCompatTextView>(R.id.tv_paid_amount_v23)
            setHomeHtmlTextView(
                tvPaidAmountV23,
                StringUtils.getString(R.string.module_home_app_pqmain_srdetail1),
                saleamt,
                0
            )

            val tvPreAmount3 = getView<AppCompatTextView>(R.id.tv_pre_amount_3)
            setHomeHtmlTextView(tvPreAmount3, StringUtils.getString(R.string.module_home_pre_amount), discountamt, 0)

            val tvOldDedu3 = getView<AppCompatTextView>(R.id.tv_old_dedu_3)
            setHomeHtmlTextView(tvOldDedu3, StringUtils.getString(R.string.module_home_old_deduction), deductamt, 0)

            val tvSalesZero3 = getView<AppCompatTextView>(R.id.tv_sales_zero_3)
            setHomeHtmlTextView(tvSalesZero3, StringUtils.getString(R.string.module_home_sales_zero), saleoddamt, 0)

            val tvIntCash3 = getView<AppCompatTextView>(R.id.tv_int_cash_3)
            setHomeHtmlTextView(tvIntCash3, StringUtils.getString(R.string.module_home_integral_cashing), xchgamt, 0)

            val tvPaidAmount3 = getView<AppCompatTextView>(R.id.tv_paid_amount_3)
            setHomeHtmlTextView(tvPaidAmount3, StringUtils.getString(R.string.module_home_paid_amount), realpayamt, 0)

            // Closing redraws through this holder, which hides the block and shows the show-more
            // icon again if a section is enabled.
            vCloseMore.clickNoRepeat {
                expanded = false
                refreshItem(this)
            }
        }
    }

    /**
     * Writes "label value" into the view, with an icon between them only when flag is 1. Only the
     * value gets color_323338, because the color call comes after that append.
     */
    private fun setHomeHtmlTextView(tvProfit: AppCompatTextView, label: String, value: String, flag: Int) {
        val spanUtils = SpanUtils.with(tvProfit)
        spanUtils.append(label).append(" ")
        if (flag == 1) {
            spanUtils.appendImage(R.mipmap.module_home_user_top_state_2, 2).append(" ")
        }
        spanUtils.append(value)
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
            .create()
    }

    /**
     * Redraw order is header first (which reloads dateType from the cache), then summary rows,
     * then block visibility and, only when open, its contents.
     */
    private fun refreshItem(holder: BaseViewHolder) {
        val llMoreDetail = holder.getView<LinearLayoutCompat>(R.id.ll_more_detail)
        initTopView(holder)
        initTodayOrMonthView(holder)
        llMoreDetail.visibility = if (expanded) View.VISIBLE else View.GONE
        if (expanded) {
            refreshMoreContent()
        }
    }

    /**
     * Tags: 0 sales label, 1 store traffic, 2 returning customers, 3 repurchase rate, 4 cashier
     * data, 5 to 8 gross profit, gross margin, net profit, net margin. The AppCompatActivity check
     * smart-casts activity for the calls; other activity types and tags outside 0..8 show nothing.
     */
    private fun showTipsDialog(tag: Int) {
        if (activity is AppCompatActivity) {
            when (tag) {
                0 -> HomeDialogPromptStatementVM.showUserTopTips(activity)  //本月销售额提示
                1 -> HomeDialogPromptStatementVM.showHomeStoreNumTips(activity) //到店客流是什么＞
                2 -> HomeDialogPromptStatementVM.showHomeRepurchaseMemberTips(activity) //什么是回头客＞
                3 -> HomeDialogPromptStatementVM.showHomeRepurchaseRateTips(activity) //复购率是什么＞
                4 -> HomeDialogPromptStatementVM.showHomeCashierDataTips(activity) //什么是收银数据 ＞
                5 -> HomeDialogPromptStatementVM.showHomeGrossProfitTips(activity) //什么是毛利润＞
                6 -> HomeDialogPromptStatementVM.showHomeGrossProfitRateTips(activity) //什么是毛利率＞
                7 -> HomeDialogPromptStatementVM.showHomeNetProfitTips(activity) //什么是净利润＞
                8 -> HomeDialogPromptStatementVM.showHomeNetProfitRateTips(activity) //什么是净利率＞
            }
        }

    }

    /**
     * Stores the listener called when the block opens; each call replaces the previous one.
     */
    fun setShowMonthData(month: (Int) -> Unit) {
        showMonthData = month
    }

    /**
     * Entry point for new data: stores the range and both beans, closes the block and redraws
     * through the stored holder; before any bind the values wait for the next bind.
     */
    fun refreshAdapter(
        workSearchToday: Int,
        homeWorkSpaceInfoBean: HomeWorkSpaceInfoBean?,
        homeBean: HomeBean?,
    ) {
        expanded = false
        dateType = workSearchToday
        workSpaceInfo = homeWorkSpaceInfoBean
        this.homeBean = homeBean
        viewHolder?.run {
            refreshItem(this)
        }
    }
}
