/*
 * Renders a single-item vlayout section that shows a per-person performance ranking with up to
 * three rows, each with name, amount, a progress bar, and an optional goal and completion rate. It
 * also shows a date-filter label, two "look all" links and a type tab. Binding runs
 * onBindViewHolder → setDataView → bindItem, and bindItem posts updateProgress to run after
 * layout. maxAmount is set from the first entry in setDataView and read later by each posted
 * updateProgress. refreshDataSetChanged stores the chosen type and rebinds, so the tab label and
 * the routed bean pick up the new selection.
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
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

import java.util.ArrayList

/**
 * 业绩-按个人
 */
class HomePerformanceByPerAdpater(
    val activity: Activity,
    viewType: Int,
    var mPerformanceObjectList: ArrayList<QueryPerformanceObjectPageResp>,
    private val refreshData: () -> Unit,
    private val onTypeClick: (String, TextView) -> Unit,
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    com.lanrilia.module_home.R.layout.module_home_adapter_performancebyper,
    1,
    viewType
) {

    /**
     * Set only by refreshDataSetChanged; both values go into the BaseListDialogBean sent to the
     * ranking page, and selectedId also goes to onTypeClick.
     */
    private var selectedId: String? = null
    private var selectedName: String? = null
    /**
     * Amount of the first list entry; used as the denominator for every row's bar width.
     */
    private var maxAmount = 0.0

    /**
     * Last holder given to onBindViewHolder; setDataView does nothing while this is null, i.e.
     * before the first bind.
     */
    private var holder: BaseViewHolder? = null

    /**
     * Keeps the holder so setDataView can redraw the section, then fills it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.holder = holder
        setDataView()
    }

    /**
     * Fills one row. The price is shown unless hide equals YesOrNoEnum.N's value. The bar width is
     * posted to the frame so it is computed after layout, when the frame's measured width is known
     * rather than 0.
     */
    @SuppressLint("SetTextI18n")
    private fun bindItem(
        resp: QueryPerformanceObjectPageResp,
        nameView: AppCompatTextView,
        priceView: AppCompatTextView,
        processView: View,
        indexLayout: FrameLayout
    ) {

        nameView.text = resp.salerName
        priceView.text = StringUtils.getString(com.lanrilia.module_home.R.string.common_rmb) +
                StringUtilExt.getCommaPrice2Format(resp.amount)

        priceView.visibleOrGone(YesOrNoEnum.N.value != resp.hide)
        indexLayout.post {
            updateProgress(indexLayout, resp, this, processView)
        }
    }

    /**
     * Scales the bar to amount / maxAmount of the frame width, truncated to Int. For example,
     * maxAmount 2000, amount 500 and frame 400px give a 100px bar, and the first row always gets
     * the full width.
     */
    private fun updateProgress(
        frameLayout: FrameLayout,
        resp: QueryPerformanceObjectPageResp,
        adapter: HomePerformanceByPerAdpater,
        view: View
    ) {
        val width = frameLayout.width
        val i = (resp.amount / adapter.maxAmount * width).toInt()
        val layoutParams = view.layoutParams
        // Clamps to the frame width when an amount is larger than the first entry's.
        layoutParams.width = if (i <= width) i else width
        view.layoutParams = layoutParams

    }

    /**
     * Records the selection, then notifyDataSetChanged triggers onBindViewHolder → setDataView,
     * which redraws the tab label and refreshes the bean used by the look-all links.
     */
    fun refreshDataSetChanged(id: String, name: String) {
        selectedId = id
        selectedName = name
        notifyDataSetChanged()
    }

    /**
     * 设置ui
     */
    fun setDataView() {
        // No-op until a holder has been bound.
        holder?.run {
            val view = getView<View>(com.lanrilia.module_home.R.id.tv_screendate) as TextView
            val screenDatePerYjCache: String = UserUtil.screenDatePerYjCache
            // There is no else branch, so an unmatched cached value leaves the label's previous
            // text in place.
            when (screenDatePerYjCache) {
                ScreenDateEnum.TODAY.value -> {
                    view.text = "今日"
                }
                ScreenDateEnum.YESTODAY.value -> {
                    view.text = "昨日"
                }
                ScreenDateEnum.MONTH.value -> {
                    view.text = "本月"
                }
                ScreenDateEnum.LASTMONTH.value -> {
                    view.text = "上月"
                }
                ScreenDateEnum.WEEK.value -> {
                    view.text = "本周"
                }
                ScreenDateEnum.LASTWEEK.value -> {
                    view.text = "上周"
                }
            }
            // After the popup's selection callback, refreshData asks the owner to reload; the
            // label itself only changes on the next setDataView.
            view.clickNoRepeat { // -关联 筛选时间 弹窗
                ScreenDatePopWindow.showPerYj(activity, view, "") {
                    refreshData()
                }
            }
            // Row n is visible when the list has at least n entries; the look-all link and the
            // empty state are mutually exclusive. For example, 2 entries show rows 1 and 2, hide
            // row 3, show ll_look_all and hide ll_empty.
            setVisible(com.lanrilia.module_home.R.id.cl_per_1, mPerformanceObjectList.size > 0)
                .setVisible(com.lanrilia.module_home.R.id.cl_per_2, mPerformanceObjectList.size > 1)
                .setVisible(com.lanrilia.module_home.R.id.cl_per_3, mPerformanceObjectList.size > 2)
                .setVisible(com.lanrilia.module_home.R.id.ll_look_all, mPerformanceObjectList.size > 0)
                .setVisible(com.lanrilia.module_home.R.id.ll_empty, mPerformanceObjectList.size == 0)

            // This flag gates the goal and completion-rate labels on every row and also the type
            // tab at the end.
            val homePerformanceObjectivesVersion = UserUtil.homePerformanceObjectivesVersion // - 设置首页完成率/业绩目标

            // First row. The three row blocks differ only in list index and view ids.
            if (mPerformanceObjectList.size > 0) {
                var perc = mPerformanceObjectList[0].perc
                val value = mPerformanceObjectList[0].value // 目标
                // A null or empty rate is shown as "--".
                if (perc.isNullOrEmpty()) {
                    perc = "--"
                }
                // Set before any row is bound. All posted updateProgress calls read this value
                // later, so every bar is relative to the first entry.
                maxAmount = mPerformanceObjectList[0].amount

                bindItem(
                    mPerformanceObjectList[0],
                    getView<View>(com.lanrilia.module_home.R.id.tv_name_1) as AppCompatTextView,
                    getView<View>(com.lanrilia.module_home.R.id.tv_price_1) as AppCompatTextView,
                    getView<View>(com.lanrilia.module_home.R.id.v_process_1),
                    getView<View>(com.lanrilia.module_home.R.id.fl_index_1) as FrameLayout
                )
                // Goal and rate are shown only when the flag is on and the entry's hide is not N.
                setVisible(
                    com.lanrilia.module_home.R.id.tv_goal_1,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[0].hide
                )
                    .setVisible(
                        com.lanrilia.module_home.R.id.tv_completion_rate_1,
                        homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[0].hide
                    ) // - 设置首页完成率/业绩目标
                // A null or empty goal shows "--"; otherwise the string is converted to a double
                // and formatted with the currency symbol.
                if (value.isNullOrEmpty()) {
                    setText(
                        com.lanrilia.module_home.R.id.tv_goal_1,
                        "目标：--"
                    ) // - 设置首页完成率/业绩目标
                } else {
                    setText(
                        com.lanrilia.module_home.R.id.tv_goal_1,
                        "目标：" + StringUtilExt.getCommaPriceSymbolDifferent(URegex.convertDouble(value))
                    ) // - 设置首页完成率/业绩目标
                }
                setText(
                    com.lanrilia.module_home.R.id.tv_completion_rate_1,
                    "完成率：$perc"
                ) // - 设置首页完成率/业绩目标
            }

            // Second row, same steps as the first, but maxAmount is left unchanged.
            if (mPerformanceObjectList.size > 1) {
                var perc = mPerformanceObjectList[1].perc
            val value = mPerformanceObjectList[1].value
            if (perc.isNullOrEmpty()) {
                perc = "--"
            }
            bindItem(
                mPerformanceObjectList[1],
                getView<View>(com.lanrilia.module_home.R.id.tv_name_2) as AppCompatTextView,
                getView<View>(com.lanrilia.module_home.R.id.tv_price_2) as AppCompatTextView,
                getView<View>(com.lanrilia.module_home.R.id.v_process_2),
                getView<View>(com.lanrilia.module_home.R.id.fl_index_2) as FrameLayout
                )
                setVisible(
                    com.lanrilia.module_home.R.id.tv_goal_2,
                    homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[1].hide
                )
                    .setVisible(
                        com.lanrilia.module_home.R.id.tv_completion_rate_2,
                        homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[1].hide
                    ) // - 设置首页完成率/业绩目标
                if (value.isNullOrEmpty()) {
                    setText(
                        com.lanrilia.module_home.R.id.tv_goal_2,
                        "目标：--"
                    ) // - 设置首页完成率/业绩目标
                } else {
                    setText(
                        com.lanrilia.module_home.R.id.tv_goal_2,
                        "目标：" + StringUtilExt.getCommaPriceSymbolDifferent(URegex.convertDouble(value))
                    ) // - 设置首页完成率/业绩目标
                }
                setText(
                    com.lanrilia.module_home.R.id.tv_completion_rate_2,
                    "完成率：$perc"
                ) // - 设置首页完成率/业绩目标
            }

            // Third row, same steps as the first, but maxAmount is left unchanged.
            if (mPerformanceObjectList.size > 2) {
            var perc2_3 = mPerformanceObjectList[2].perc
            val value = mPerformanceObjectList[2].value
            if (perc2_3.isNullOrEmpty()) {
                perc2_3 = "--"
            }
            bindItem(
                mPerformanceObjectList[2],
                getView<View>(com.lanrilia.module_home.R.id.tv_name_3) as AppCompatTextView,
                getView<View>(com.lanrilia.module_home.R.id.tv_price_3) as AppCompatTextView,
                getView<View>(com.lanrilia.module_home.R.id.v_process_3),
                getView<View>(com.lanrilia.module_home.R.id.fl_index_3) as FrameLayout
                    )
                setVisible(com.lanrilia.module_home.R.id.tv_goal_3,
                        homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[2].hide)
                        .setVisible(com.lanrilia.module_home.R.id.tv_completion_rate_3,
                                homePerformanceObjectivesVersion && YesOrNoEnum.N.value != mPerformanceObjectList[2].hide) // - 设置首页完成率/业绩目标
                if (value.isNullOrEmpty()) {
                    setText(
                        com.lanrilia.module_home.R.id.tv_goal_3,
                        "目标：--"
                    ) // - 设置首页完成率/业绩目标
                } else {
                    setText(
                        com.lanrilia.module_home.R.id.tv_goal_3,
                        "目标：" + StringUtilExt.getCommaPriceSymbolDifferent(URegex.convertDouble(value))
                    ) // - 设置首页完成率/业绩目标
                }
                setText(
                    com.lanrilia.module_home.R.id.tv_completion_rate_3,
                    "完成率：$perc2_3"
                ) // - 设置首页完成率/业绩目标

            }

            // Opens the full ranking page with the store flag set to false. selectedId and
            // selectedName are read when the click happens, so they match the latest
            // refreshDataSetChanged.
            getView<View>(com.lanrilia.module_home.R.id.tv_look_all).clickNoRepeat {
                val bean =
                    BaseListDialogBean(selectedId, selectedName)
                postRouterPage(
                    "/home/home_more_ranking_performance_path", "RANKING_PERFORMANCE_STORE_ENBLED" to false,
                    "KEY" to bean
                )
            }

            // Same route from the empty-state link, so the ranking page stays reachable when the
            // list is empty.
            getView<View>(com.lanrilia.module_home.R.id.tv_look_all_nodata).clickNoRepeat {
                val bean =
                    BaseListDialogBean(selectedId, selectedName)
                postRouterPage(
                    "/home/home_more_ranking_performance_path", "RANKING_PERFORMANCE_STORE_ENBLED" to false,
                    "KEY" to bean
                )
            }
            // Falls back to "综合业绩" until a type name has been selected.
            val tabView = getView<View>(com.lanrilia.module_home.R.id.tv_performance_tab) as TextView
            tabView.text =
                if (selectedName.isNullOrEmpty()) "综合业绩" else selectedName
            tabView.clickNoRepeat {
                // Passes an empty string when no type id has been selected yet.
                onTypeClick(selectedId ?: "", tabView)
            }

            /**
             * - 设置首页完成率/业绩目标
             */
            if (UserUtil.homePerformanceObjectivesVersion) {
                tabView.visible()
            } else {
                tabView.gone()
            }
        }
    }


}
