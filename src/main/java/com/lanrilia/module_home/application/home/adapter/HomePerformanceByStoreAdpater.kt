/*
 * Fills a home-page block that ranks store performance. It shows at most the first three entries
 * of mPerformanceObjectList, each with a name, an amount, a proportional bar, and optional goal
 * and completion-rate labels. onBindViewHolder keeps the holder and calls setDataView, which reads
 * the date filter and the objectives flag from UserUtil, binds each present row through
 * bindPerformanceItem, and wires the date, "look all" and tab clicks. Bar widths are set after
 * layout by a posted updateProcessWidth, scaled against maxAmount, which is taken from the first
 * entry. refreshDataSetChanged records the selected store id and name and triggers a rebind, so
 * the tab label and routed extras follow the latest selection.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

import java.util.ArrayList

/**
 * description：首页-门店业绩
 *
 */
class HomePerformanceByStoreAdpater(
    val activity: Activity,
    viewType: Int,
    var mPerformanceObjectList: ArrayList<QueryPerformanceObjectPageResp>,
    private val refreshData: () -> Unit,
    private val onTypeClick: (storeId: String, view: TextView) -> Unit
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_performancebystore,
    1,
    viewType
) {

    /**
     * 最大的销售额
     */
    private var maxAmount: Double = 0.0

    /**
     * Cached in onBindViewHolder so setDataView can rebind the same views later; it stays null
     * until the first bind.
     */
    private var viewHolder: BaseViewHolder? = null

    /**
     * 绑定显示一条业绩排行数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindPerformanceItem(
        resp: QueryPerformanceObjectPageResp,
        tvName: AppCompatTextView,
        tvAmount: AppCompatTextView,
        vProcess: View,
        flIndex: FrameLayout
    ) {
        tvName.text = resp.distName
        tvAmount.text =
            StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format(
                resp.amount
            )
        // The amount text is always filled, but its view is kept only when the entry's hide value
        // differs from YesOrNoEnum.N.value; otherwise it is gone.
        tvAmount.visibleOrGone(YesOrNoEnum.N.value != resp.hide)
        // Posting defers the width calculation until the frame has been laid out, since its width
        // is 0 before measurement; it also means maxAmount is read when the runnable runs, not at
        // bind time.
        flIndex.post {
            updateProcessWidth(
                flIndex,
                resp,
                this,
                vProcess
            )
        }
    }


    /**
     * Sizes vProcess to the share of flIndex's width that this entry's amount holds of
     * adapter.maxAmount, capped at the full width. Example: amount 500, maxAmount 1000 and width
     * 300 give 150; amount 1200 gives 360, which is clamped to 300. With maxAmount 0.0 the Double
     * division yields NaN for a zero amount, which toInt turns into 0, or Infinity for a positive
     * one, which becomes Int.MAX_VALUE and is then clamped to the width.
     */
    private fun updateProcessWidth(
        flIndex: FrameLayout,
        homePageCommissionRecordBean: QueryPerformanceObjectPageResp,
        adapter: HomePerformanceByStoreAdpater,
        vProcess: View
    ) {
        val width = flIndex.width
        val i = (homePageCommissionRecordBean.amount / adapter.maxAmount * width).toInt()
        val layoutParams = vProcess.layoutParams
        if (i <= width) {
            layoutParams.width = i
        } else {
            layoutParams.width = width
        }
        // Assigning the params back requests a new layout so the changed width takes effect.
        vProcess.layoutParams = layoutParams
    }



    /**
     * Every bind replaces the cached holder and rebuilds the whole block from the current list and
     * fields.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        viewHolder = holder
        setDataView()
    }

    /** 查询参数 */
    private var storeId: String? = null
    private var storeName: String? = null

    /**
     * The id and name are saved before notifyDataSetChanged, so the rebind it starts shows the new
     * tab label and passes them to the ranking page.
     */
    fun refreshDataSetChanged(id: String, name: String) {
        this.storeId = id
        this.storeName = name
        notifyDataSetChanged()
    }

    /**
     * Does nothing until onBindViewHolder has stored a holder; it can be called again to rebind
     * the cached views from mPerformanceObjectList.
     */
    fun setDataView() {
        viewHolder?.apply {
            var tvScreenDate: TextView = getView<TextView>(R.id.tv_screendate)
            val screenDateStoreYjCache = UserUtil.screenDateStoreYjCache
            // Maps the cached date-filter value to its label; a value matching none of the six
            // cases leaves the previous text in place.
            if (screenDateStoreYjCache == ScreenDateEnum.TODAY.value) {
                tvScreenDate.text = "今日"
            } else if (screenDateStoreYjCache == ScreenDateEnum.YESTODAY.value) {
                tvScreenDate.text = "昨日"
            } else if (screenDateStoreYjCache == ScreenDateEnum.MONTH.value) {
                tvScreenDate.text = "本月"
            } else if (screenDateStoreYjCache == ScreenDateEnum.LASTMONTH.value) {
                tvScreenDate.text = "上月"
            } else if (screenDateStoreYjCache == ScreenDateEnum.WEEK.value) {
                tvScreenDate.text = "本周"
            } else if (screenDateStoreYjCache == ScreenDateEnum.LASTWEEK.value) {
                tvScreenDate.text = "上周"
            }
            // The popup is anchored to this label, and its callback runs refreshData so the owner
            // can reload the list for the chosen range.
            tvScreenDate.clickNoRepeat {
                ScreenDatePopWindow.showStoreYj(
                    activity, tvScreenDate, ""
                ) {
                    refreshData.invoke()
                }
            }

            // Row n is shown only when the list has at least n entries, and the empty view
            // replaces the "look all" link when the list is empty; entries past the third are
            // never shown in this block.
            setVisible(R.id.cl_per_1, mPerformanceObjectList.size > 0)
                    .setVisible(R.id.cl_per_2, mPerformanceObjectList.size > 1)
                    .setVisible(R.id.cl_per_3, mPerformanceObjectList.size > 2)
                    .setVisible(R.id.ll_look_all, mPerformanceObjectList.size > 0)
                    .setVisible(R.id.ll_empty, mPerformanceObjectList.size == 0)

            val homePerformanceObjectivesVersion = UserUtil.homePerformanceObjectivesVersion
            if (mPerformanceObjectList.size > 0) {
                val completionRate1 = mPerformanceObjectList[0].perc
                val goal1 = mPerformanceObjectList[0].value
                // The first entry's amount becomes the full-width mark for all three bars, so rows
                // two and three are drawn in proportion to it; an entry larger than the first is
                // capped at full width by updateProcessWidth.
                maxAmount = mPerformanceObjectList[0].amount
                // A null or empty perc appears as "--" in the completion-rate label.
                var strCompletionRate1 = when {
                    completionRate1.isNullOrEmpty() -> {
                        "--"
                    }
                    else -> {
                        completionRate1
                    }
                }
                val data1 = mPerformanceObjectList[0]
                val tv_name_1 = getView<AppCompatTextView>(R.id.tv_name_1)
                val tv_price_1 = getView<AppCompatTextView>(R.id.tv_price_1)
                val v_process_1 = getView<View>(R.id.v_process_1)
                val fl_index_1 = getView<FrameLayout>(R.id.fl_index_1)
                bindPerformanceItem(
                    data1,
                    tv_name_1,
                    tv_price_1,
                    v_process_1,
                    fl_index_1
                )

                // Goal and completion rate show only when the objectives flag from UserUtil is on
                // and the entry passes the same hide check that controls the amount.
                setVisible(
                    R.id.tv_goal_1,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[0].hide
                )
                setVisible(
                    R.id.tv_completion_rate_1,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[0].hide
                )

                // A null or empty goal shows the "--" placeholder; otherwise the string is
                // converted with URegex.convertDouble and then formatted for display.
                if (goal1.isNullOrEmpty()) {
                    setText(R.id.tv_goal_1, "目标：--")
                } else {
                    setText(
                        R.id.tv_goal_1,
                        "目标：${
                            StringUtilExt.getCommaPriceSymbolDifferent(
                                URegex.convertDouble(goal1)
                            )
                        }"
                    )
                }
                setText(R.id.tv_completion_rate_1, "完成率：$strCompletionRate1")
            }
            // Same binding as the first row, using the _2 views; maxAmount is not changed here, so
            // this bar is scaled to the first entry.
            if (mPerformanceObjectList.size > 1) {
                val completionRate1 = mPerformanceObjectList[1].perc
                val goal1 = mPerformanceObjectList[1].value
                var strCompletionRate1 = when {
                    completionRate1.isNullOrEmpty() -> {
                        "--"
                    }
                    else -> {
                        completionRate1
                    }
                }
                val data1 = mPerformanceObjectList[1]
                val tv_name_1 = getView<AppCompatTextView>(R.id.tv_name_2)
                val tv_price_1 = getView<AppCompatTextView>(R.id.tv_price_2)
                val v_process_1 = getView<View>(R.id.v_process_2)
                val fl_index_1 = getView<FrameLayout>(R.id.fl_index_2)
                bindPerformanceItem(
                    data1,
                    tv_name_1,
                    tv_price_1,
                    v_process_1,
                    fl_index_1
                )

                setVisible(
                    R.id.tv_goal_2,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[1].hide
                )
                setVisible(
                    R.id.tv_completion_rate_2,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[1].hide
                )

                if (goal1.isNullOrEmpty()) {
                    setText(R.id.tv_goal_2, "目标：--")
                } else {
                    setText(
                        R.id.tv_goal_2,
                        "目标：${
                            StringUtilExt.getCommaPriceSymbolDifferent(
                                URegex.convertDouble(goal1)
                            )
                        }"
                    )
                }
                setText(R.id.tv_completion_rate_2, "完成率：$strCompletionRate1")
            }
            // Third row, following the same pattern with the _3 views and the first entry's
            // maxAmount.
            if (mPerformanceObjectList.size > 2) {
                val completionRate1 = mPerformanceObjectList[2].perc
                val goal1 = mPerformanceObjectList[2].value
                var strCompletionRate1 = when {
                    completionRate1.isNullOrEmpty() -> {
                        "--"
                    }
                    else -> {
                        completionRate1
                    }
                }
                val data1 = mPerformanceObjectList[2]
                val tv_name_1 = getView<AppCompatTextView>(R.id.tv_name_3)
                val tv_price_1 = getView<AppCompatTextView>(R.id.tv_price_3)
                val v_process_1 = getView<View>(R.id.v_process_3)
                val fl_index_1 = getView<FrameLayout>(R.id.fl_index_3)

                bindPerformanceItem(
                    data1,
                    tv_name_1,
                    tv_price_1,
                    v_process_1,
                    fl_index_1
                )

                setVisible(
                    R.id.tv_goal_3,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[2].hide
                )
                setVisible(
                    R.id.tv_completion_rate_3,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[2].hide
                )

                if (goal1.isNullOrEmpty()) {
                    setText(R.id.tv_goal_3, "目标：--")
                } else {
                    setText(
                        R.id.tv_goal_3,
                        "目标：${
                            StringUtilExt.getCommaPriceSymbolDifferent(
                                URegex.convertDouble(goal1)
                            )
                        }"
                    )
                }
                setText(R.id.tv_completion_rate_3, "完成率：$strCompletionRate1")
            }


            // Both this link and the empty-state link open the same ranking route with the store
            // flag set and the current storeId and storeName, which stay null until
            // refreshDataSetChanged has been called.
            getView<View>(R.id.tv_look_all).clickNoRepeat {
                postRouterPage(
                    "/home/home_more_ranking_performance_path",
                    "RANKING_PERFORMANCE_STORE_ENBLED" to true,
                    "KEY" to BaseListDialogBean(
                        storeId,
                        storeName
                    )
                )
            }

            getView<View>(R.id.tv_look_all_nodata).clickNoRepeat {
                postRouterPage(
                    "/home/home_more_ranking_performance_path",
                    "RANKING_PERFORMANCE_STORE_ENBLED" to true,
                    "KEY" to BaseListDialogBean(
                        storeId,
                        storeName
                    )
                )
            }


            val tv_performance_tab = getView<TextView>(R.id.tv_performance_tab)
            // Shows the selected store name, or "综合业绩" when no name has been set or it is empty.
            tv_performance_tab.text = if (storeName.isNullOrEmpty()) "综合业绩" else storeName
            tv_performance_tab.clickNoRepeat {
                // A null storeId is passed as an empty string, and the tab view itself is passed
                // along with it.
                onTypeClick.invoke(
                    storeId ?: "",
                    tv_performance_tab
                )
            }
            // The tab appears only when UserUtil.homePerformanceObjectivesVersion is true, the
            // same flag that gates the goal and completion-rate labels.
            if (UserUtil.homePerformanceObjectivesVersion) {
                tv_performance_tab.visible()
            } else {
                tv_performance_tab.gone()
            }
        }
    }
}
