/*
 * Renders a single home-page card that ranks commission records, showing up to three top entries
 * with name, amount and a proportional progress bar. onBindViewHolder stores the holder and calls
 * setDataView, which also runs again later when data, the date filter or the identity tab changes.
 * The period label reads the cached date filter, and the popup triggers refreshData so the host
 * can reload mCommissionRecordList. The identity tab's current choice lives in performanceBean,
 * set through setPerformanceData and passed to onTypeClick and to the "view all" route.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

/**
 * Des: 佣金排行榜
 */
class RankingCommissionAdapter(
    val activity: Activity,
    viewType: Int,
    var mCommissionRecordList: ArrayList<HomePageCommissionRecordBean>,
    private val refreshData: () -> Unit,
    private val onTypeClick: (BaseListDialogBean?, TextView) -> Unit
) :
    BaseDelegateAdapter<Any>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_performance,
        1,
        viewType
    ) {
    /**
     * Current identity choice for the tab; null until setPerformanceData is called or
     * defaultPerformance fills it.
     */
    private var performanceBean: BaseListDialogBean? = null
    /**
     * Taken from the first record in setDataView and used as the 100% reference for every progress
     * bar.
     */
    private var maxAmount = 0.0
    /**
     * Kept from the last bind so setDataView can redraw the card without a new bind; lateinit, so
     * reads are guarded by isInitialized.
     */
    private lateinit var holder: BaseViewHolder
    /**
     * Falls back to the SALER identity labelled "导购" and stores it in performanceBean, so after
     * one "view all" click the tab keeps that bean as its selection.
     */
    private val defaultPerformance: BaseListDialogBean
        get() {
            if (performanceBean == null) {
                performanceBean = BaseListDialogBean(HomeUserIdentityEnum.SALER.code, "导购")
            }
            return performanceBean!!
        }

    private fun bindRecordRow(
        bean: HomePageCommissionRecordBean,
        nameView: AppCompatTextView,
        amountView: AppCompatTextView,
        processView: View,
        indexLayout: FrameLayout
    ) {
        nameView.text = bean.userName
        val r = StringUtils.getString(R.string.common_rmb)
        amountView.text = r + StringUtilExt.getCommaPrice2Format(bean.amount)
        // The amount is hidden only when the record's hide flag equals YesOrNoEnum.N's value.
        amountView.visibleOrGone(YesOrNoEnum.N.value != bean.hide)
        // Posted so the FrameLayout has been measured and its width is non-zero when the bar is
        // sized.
        indexLayout.post { updateProgressWidth(indexLayout, bean, this, processView) }
    }

    // Scales the progress bar to the amount relative to the first-ranked amount, capped at the container width
    private fun updateProgressWidth(
        flIndex: FrameLayout,
        record: HomePageCommissionRecordBean,
        adapter: RankingCommissionAdapter,
        vProcess: View
    ) {
        val width = flIndex.width
        // Example: amount 500, maxAmount 1000, container 600 px gives (0.5 × 600).toInt() = 300
        // px.
        val progress = (record.amount / adapter.maxAmount * width).toInt()
        val layoutParams = vProcess.layoutParams
        // A record above the first-ranked amount would exceed the container, so the bar is clamped
        // to the full width.
        layoutParams.width = if (progress <= width) progress else width
        vProcess.layoutParams = layoutParams
    }

    /**
     * Safe to call at any time; before the first bind it does nothing, afterwards it rewrites
     * every view from the current list and selection.
     */
    fun setDataView() {
        if (::holder.isInitialized) {
            val tvScreenDate = holder.getView<View>(R.id.tv_screendate) as TextView
            val screenDatePerTc = UserUtil.screenDatePerTcCache
            // An unmatched cache value leaves the label's previous text unchanged.
            if (screenDatePerTc == ScreenDateEnum.TODAY.value) {
                tvScreenDate.text = "今日"
            } else if (screenDatePerTc == ScreenDateEnum.YESTODAY.value) {
                tvScreenDate.text = "昨日"
            } else if (screenDatePerTc == ScreenDateEnum.MONTH.value) {
                tvScreenDate.text = "本月"
            } else if (screenDatePerTc == ScreenDateEnum.LASTMONTH.value) {
                tvScreenDate.text = "上月"
            } else if (screenDatePerTc == ScreenDateEnum.WEEK.value) {
                tvScreenDate.text = "本周"
            } else if (screenDatePerTc == ScreenDateEnum.LASTWEEK.value) {
                tvScreenDate.text = "上周"
            }
            tvScreenDate.clickNoRepeat {
                // After a new period is picked, refreshData lets the host reload the list and call
                // setDataView again.
                ScreenDatePopWindow.showPerTc(activity, tvScreenDate, "") {
                    refreshData.invoke()
                }
            }
            holder.setText(
                R.id.tv_title,
                StringUtils.getString(R.string.module_home_commission_ranking)
            )
            // Each of the three rows shows only when the list has an entry for it; the empty state
            // and "view all" link are mutually exclusive.
            holder.setVisible(R.id.cl_per_1, mCommissionRecordList.size > 0)
                .setVisible(R.id.cl_per_2, mCommissionRecordList.size > 1)
                .setVisible(R.id.cl_per_3, mCommissionRecordList.size > 2)
                .setVisible(R.id.ll_look_all, mCommissionRecordList.size > 0)
                .setVisible(R.id.ll_empty, mCommissionRecordList.size == 0)
            if (mCommissionRecordList.size > 0) {
                // Only the first record's amount sets the scale, so the list is expected to arrive
                // ordered from highest amount down.
                maxAmount = mCommissionRecordList[0].amount
                val bean = mCommissionRecordList[0]
                val tvName1 = holder.getView<View>(R.id.tv_name_1) as AppCompatTextView
                val tvPrice1 = holder.getView<View>(R.id.tv_price_1) as AppCompatTextView
                val vProcess1 = holder.getView<View>(R.id.v_process_1)
                val fl_index_1 = holder.getView<View>(R.id.fl_index_1) as FrameLayout
                bindRecordRow(bean, tvName1, tvPrice1, vProcess1, fl_index_1)
            }
            if (mCommissionRecordList.size > 1) {
                val bean = mCommissionRecordList[1]
                val tvName2 = holder.getView<View>(R.id.tv_name_2) as AppCompatTextView
                val tvPrice2 = holder.getView<View>(R.id.tv_price_2) as AppCompatTextView
                val vProcess2 = holder.getView<View>(R.id.v_process_2)
                val fl_index_2 = holder.getView<View>(R.id.fl_index_2) as FrameLayout
                bindRecordRow(bean, tvName2, tvPrice2, vProcess2, fl_index_2)
            }
            if (mCommissionRecordList.size > 2) {
                val bean = mCommissionRecordList[2]
                val tvName3 = holder.getView<View>(R.id.tv_name_3) as AppCompatTextView
                val tvPrice3 = holder.getView<View>(R.id.tv_price_3) as AppCompatTextView
                val vProcess3 = holder.getView<View>(R.id.v_process_3)
                val fl_index_3 = holder.getView<View>(R.id.fl_index_3) as FrameLayout
                bindRecordRow(bean, tvName3, tvPrice3, vProcess3, fl_index_3)
            }
            holder.getView<View>(R.id.tv_look_all).clickNoRepeat {
                // Both the populated and the empty-state links open the same ranking page with the
                // current or default identity bean.
                postRouterPage("/home/home_ranking_commission_path", "KEY" to defaultPerformance)
            }
            holder.getView<View>(R.id.tv_look_all_nodata).clickNoRepeat {
                postRouterPage("/home/home_ranking_commission_path", "KEY" to defaultPerformance)
            }
            val tvPerformanceTab = holder.getView<View>(R.id.tv_performance_tab) as TextView
            // Falls back to "导购" when nothing is selected or the selected name is empty.
            tvPerformanceTab.text = if (performanceBean?.name.isNullOrEmpty()) {
                "导购"
            } else {
                performanceBean?.name
            }
            tvPerformanceTab.clickNoRepeat {
                // The host gets the possibly null selection plus the tab view, so it can show a
                // chooser anchored there and then call setPerformanceData.
                onTypeClick(performanceBean, tvPerformanceTab)
            }
            tvPerformanceTab.visibility =
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_TEN, HomeBeanUtil.homeBean) || !UserUtil.homePerformanceObjectivesVersion) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * Only stores the choice; the label updates on the next setDataView call or rebind.
     */
    fun setPerformanceData(value: BaseListDialogBean) {
        performanceBean = value
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Saved before setDataView because that method reads the field rather than its argument.
        this.holder = holder
        setDataView()
    }
}
