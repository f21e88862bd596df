/*
 * Draws a one-section home card with a line chart that compares two periods of performance
 * amounts, plus a selector label. Callers push data through setCountPerformanceStr and
 * setCountPerformanceObject, and only the latter triggers a rebind. onBindViewHolder stores the
 * holder and calls setDataView. setDataView switches between the chart and the empty view, passes
 * the data to drawChart and forwards selector clicks to onTypeClick with the current id.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.aachart.AAChartCreator.AAChartView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.CountPerformanceObjectResp
import com.lanrilia.lib_common.entity.CountPerformanceRspVo
import com.lanrilia.lib_common.util.AAChartUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R

class HomePerformanceTrendsTableAdapter(
    activity: Activity,
    viewType: Int,
    var mDataList: MutableList<CountPerformanceObjectResp>,
    private val onTypeClick: (typeId: String, view: TextView) -> Unit
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_performancetrends_table,
    1,
    viewType
) {
    /**
     * Holder from the latest bind; setDataView does nothing while it is null.
     */
    private var viewHolder: BaseViewHolder? = null
    /**
     * Set together with performanceName by setCountPerformanceStr and read only in setDataView, so
     * a change shows up on the next bind.
     */
    private var performanceId: String? = null
    private var performanceName:String? = null
    /**
     * Current chart data; null shows the empty view and skips drawing.
     */
    private var countPerformanceObject: CountPerformanceRspVo? = null

    /**
     * Builds up to two series and three 12-slot month label arrays, then draws them in one call.
     * Entries past index 11 get no label and keep their 0 series value, so a 14-entry list gives a
     * 14-value series whose last two points are 0.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun drawChart(view: AAChartView, countPerformanceObject: CountPerformanceRspVo) {
        // Slot 0: this year's series, slot 1: last year's series; 0 when there is no data
        val lineDataA1 =
            Array<Any>(2) { 0 }
        // The first two label rows both come from thisCycleList and the third from
        // previousPeriodList; unfilled slots stay empty strings.
        val categories1 =
            Array(12) { "" }
        val categories2 =
            Array(12) { "" }
        val categories3 =
            Array(12) { "" }
        if (!countPerformanceObject.thisCycleList.isNullOrEmpty()) {
            val lineDataA2 =
                Array<Any>(countPerformanceObject.thisCycleList!!.size) { 0 }
            countPerformanceObject.thisCycleList!!.forEachIndexed { index, countPerformanceObjectResp ->
                if (index < categories1.size) {
                    lineDataA2[index] =
                        URegex.convertDouble(countPerformanceObjectResp.amount)
                    // Parses dateTime with the yyyy.MM pattern, keeps only the MM part, passes it
                    // through URegex.convertInt and appends the month suffix.
                    categories1[index] =
                        "${URegex.convertInt(TimeUtils.date2String(TimeUtils.string2Date(countPerformanceObjectResp.dateTime,"yyyy.MM"),"MM"))}月"
                    categories2[index] =
                        "${URegex.convertInt(TimeUtils.date2String(TimeUtils.string2Date(countPerformanceObjectResp.dateTime,"yyyy.MM"),"MM"))}月"
                }
            }
            lineDataA1[0] =
                AAChartUtil.sInstance.loadPerformanceAASeriesElement("今年", "#ff9b50", lineDataA2)
        }
        if (!countPerformanceObject.previousPeriodList.isNullOrEmpty()) {

            val lineDataB2 =
                Array<Any>(countPerformanceObject.previousPeriodList!!.size) { 0 }
            countPerformanceObject.previousPeriodList!!.forEachIndexed { index, countPerformanceObjectResp ->
                if (index < categories1.size) {
                    lineDataB2[index] =
                        URegex.convertDouble(countPerformanceObjectResp.amount)
                    categories3[index] =
                        "${URegex.convertInt(TimeUtils.date2String(TimeUtils.string2Date(countPerformanceObjectResp.dateTime,"yyyy.MM"),"MM"))}月"
                }
            }
            lineDataA1[1] =
                AAChartUtil.sInstance.loadPerformanceAASeriesElement("去年", "#00c490", lineDataB2)
        }

        // A missing period still passes its 0 placeholder slot, so createPerformanceChart always
        // receives a two-element series array.
        view.aa_drawChartWithChartOptions(
            AAChartUtil.sInstance.createPerformanceChart(
                lineDataA1,
                categories1,
                categories2,
                categories3
            )
        )
    }

    private fun setDataView() {
        viewHolder?.apply {
            val countPerformanceObject = countPerformanceObject
            // Empty means no object, or both lists null or empty; one non-empty list is enough to
            // show the chart.
            val isEmpty =
                (countPerformanceObject == null) || countPerformanceObject.previousPeriodList.isNullOrEmpty() && countPerformanceObject.thisCycleList.isNullOrEmpty()
            setVisible(R.id.bw_web, !isEmpty).setVisible(R.id.ll_empty, isEmpty)
            val chartView = getView<View>(R.id.bw_web) as AAChartView
            val tvSelect = getView<View>(R.id.tv_performance_tab) as TextView
            // The chart is drawn for any non-null object, even when both lists are empty and its
            // view is hidden.
            if (countPerformanceObject!=null){
                drawChart(chartView,countPerformanceObject)
            }
            tvSelect.text = if (performanceName.isNullOrEmpty()) "综合业绩" else performanceName
            // The listener is attached again on every bind; an unset id is sent as an empty
            // string.
            tvSelect.clickNoRepeat {
                onTypeClick.invoke(performanceId?:"",tvSelect)
            }
            // Label visibility follows the UserUtil flag, which is read on each bind.
            if (UserUtil.homePerformanceObjectivesVersion) tvSelect.visible() else tvSelect.gone()
        }
    }

    fun setCountPerformanceObject(countPerformanceObject: CountPerformanceRspVo?) {
        this.countPerformanceObject = countPerformanceObject
        // Forces a rebind, which is the only way new data reaches setDataView.
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the new label and id appear only when the adapter next binds, for
     * example after setCountPerformanceObject.
     */
    fun setCountPerformanceStr(id:String,name: String,) {
        this.performanceId = id
        this.performanceName = name
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Kept so that setDataView, which is also reached via notifyDataSetChanged, works on the
        // current holder.
        this.viewHolder = holder
        setDataView()
    }

}
