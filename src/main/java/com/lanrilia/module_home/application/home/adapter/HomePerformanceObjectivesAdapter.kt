/*
 * Binds one home-screen block for a performance target. It shows a ring chart of the completion
 * rate, the finished amount, the target value, a title, and up to four sub-entries in a nested
 * list. onBindViewHolder first wires the click handlers, then fills the views. If
 * mPerformanceObjectivesList is empty it shows placeholders; otherwise it uses the list entry at
 * the bound position. drawPieChart turns a percentage into two chart points through
 * createDataPoint and applies the tooltip built by createTooltip.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.aachart.AAChartCreator.AAChartModel
import com.lanrilia.aachart.AAChartCreator.AAChartView
import com.lanrilia.aachart.AAChartCreator.AASeriesElement
import com.lanrilia.aachart.AAOptionsModel.AATooltip
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R

/**
 *描述: 首页-本月业绩目标
 **/
class HomePerformanceObjectivesAdapter(
    val activity: Activity,
    viewType: Int,
    var mPerformanceObjectivesList: ArrayList<QueryPerformanceListResp>
) :
    BaseDelegateAdapter<Any>(
        activity, LinearLayoutHelper(), R.layout.module_home_adapter_performanceobjectives, 1,
        viewType
    ) {
    /**
     * teamId and duty are read inside the click lambdas when tapped, not at bind time, so values
     * set after binding still reach the route; null is sent as an empty string.
     */
    var teamId: String? = null
    var duty: String? = null

    /**
     *初始化图表的浮动提示
     */
    private fun createTooltip(): AATooltip {
        // The JavaScript formatter prints the point's name, a bold y value, a span coloured with
        // the point colour, and the point's dio field; it relies on the dio key that
        // createDataPoint puts on every point.
        return AATooltip()
            .borderRadius(10.0)
            .shared(false)
            .headerFormat("")
            .pointFormatter(
                "function() {\n" +
                        "            return this.name\n" +
                        "            + \": <b>\"\n" +
                        "            + this.y\n" +
                        "            + \"<span style=\\'color:\" + this.color + \"\\'>  </span>\"\n" +
                        "             + this.dio\n" +
                        "            + \"</b><br/>\";\n" +
                        "        }"
            )
    }

    /**
     *构建图表单个数据
     */
    private fun createDataPoint(value: Double, name: String, dio: String): MutableMap<String, Any> {
        // The y, name and dio keys are the per-point fields the chart and the tooltip formatter
        // read.
        val dataPoint: MutableMap<String, Any> = HashMap()
        dataPoint["y"] = value
        dataPoint["name"] = name
        dataPoint["dio"] = dio
        return dataPoint
    }

    /**
     *创建饼状图
     */
    private fun drawPieChart(aaChartView: AAChartView, value: Double) {
        val data: MutableList<MutableMap<String, Any>> = ArrayList()
        // value is a percentage, and both slices are divided by 100 so together they sum to 1; for
        // example, 35.0 gives 0.35 finished and 0.65 unfinished.
        data.add(createDataPoint(value / 100, "已完成", ""))
        data.add(createDataPoint((100 - value) / 100, "未完成", ""))
        val aaChartModel = AAChartModel()
            .chartType("pie")
            .dataLabelsEnabled(false)//不显示饼图中间的数据
            .legendEnabled(false)//不显示图例
            .tooltipEnabled(false)//不显示hint
            .colorsTheme(arrayOf("#FF9B50", "#D8D9E0"))
            .markerSymbolStyle("normal")
            .touchEventEnabled(true)
            .stacking("")
            .yAxisTitle("pie")
            .series(arrayOf(
                AASeriesElement()
                    .name("pie")
                    .innerSize("70%") // 饼图内环的宽度值 字符串类型
                    .allowPointSelect(true)
                    .enableMouseTracking(false)
                    .data(data.toTypedArray())
            ))
        // The model is converted to pie options first, so the tooltip set here is attached to
        // those options.
        val aaOptions = aaChartModel.aa_toPieAAOptions()
            .tooltip(createTooltip())
        aaChartView.aa_drawChartWithChartOptions(aaOptions)
        // The 1.7 scale is applied to the view itself after drawing, enlarging the rendered ring
        // around the view's pivot.
        aaChartView.scaleX = (1.7f)
        aaChartView.scaleY = (1.7f)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The no-data link and the look-all layout open the same page with the same duty and
        // teamId parameters.
        holder.getView<View>(R.id.tv_look_all_nodata).clickNoRepeat { // 查看更多--业绩目标
            postRouterPage(
                "/home/home_more_performanceobjectives_path",
                Pair("home_queryperformance_duty", duty ?: ""),
                Pair("home_queryperformance_teamid", teamId ?: "")
            )
        }
        holder.getView<View>(R.id.layout_look_all).clickNoRepeat { // 查看更多--业绩目标
            postRouterPage(
                "/home/home_more_performanceobjectives_path",
                Pair("home_queryperformance_duty", duty ?: ""),
                Pair("home_queryperformance_teamid", teamId ?: "")
            )
        }

        holder.getView<View>(R.id.iv_tips).clickNoRepeat { // 取值说明
            // mContext is cast to AppCompatActivity; the listener only returns false.
            DialogUtils.showTipsSignDialog(mContext as AppCompatActivity,
                "取值说明",
                "默认展示本月的业绩目标，可通过[查看更多]查看其它时间段的业绩目标",
                "我知道了",
                false,
                { _, _ -> false })
        }
        // Only the confirm callback has effects: it stores true under the version key and then
        // posts the change event, in that order; cancel does nothing.
        holder.getView<View>(R.id.tv_change_version).clickNoRepeat {// 切换新版本
            DialogUtils.showTipDialog(activity as AppCompatActivity,
                "切换新版本",
                "电脑端已经支持业绩提成新算法，如已经配置新的算法规则，可选择切换新版本。",
                "取消",
                "确认切换",
                false,
                { _, _ ->
                    MmkvUtils.put("HOME_PERFORMANCEOBJECTIVES_VERSION", true)
                    // Subscribers to this tag receive the string payload after the flag is already
                    // persisted.
                    FlowEventBus.with<String>("HOME_CHANGE_PERFORMANCEOBJECTIVES_TAG")
                        .post("通知工作台更新业绩目标版本")
                    false
                },
                { _, _ -> false })
        }

        val tvFinish: TextView = holder.getView<TextView>(R.id.tv_finish)
        val profileChart: AAChartView = holder.getView<AAChartView>(R.id.profile_chart)

        // With no data, dashes, a 0% label and an empty ring are shown, and the nested list is
        // hidden.
        if (mPerformanceObjectivesList.isEmpty()) {
            SpanUtils.with(tvFinish).append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()
            holder.setText(R.id.tv_total, "--")
            // The total-target title is chosen only when the user matches TYPE_EIGHT and the
            // region's distId is "-1"; otherwise the generic title is used.
            holder.setText(R.id.tv_name,
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean) && "-1" == HomeBeanUtil.regionDist?.distId) {
                    "业绩总目标"
                } else {
                    "业绩目标"
                })
            holder.setText(R.id.tv_finishrate, "0%")
            drawPieChart(profileChart, 0.0)
            holder.setVisible(R.id.rv_main, false)
        } else {
            // The entry at the adapter position is bound, so position must be a valid index into
            // the list.
            val item = mPerformanceObjectivesList[position]
            holder.setText(R.id.tv_finishrate,
                "${StringUtilExt.price1Format(item.perc)}%")
            drawPieChart(profileChart, item.perc)
            // A null amount shows a single 18sp dash; otherwise a 12sp ¥ is followed by the 18sp
            // formatted amount, both bold and the same colour.
            if (item.amount == null)
                SpanUtils.with(tvFinish).append("--")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(18, true)
                    .setBold()
                    .create()
            else
                SpanUtils.with(tvFinish).append("¥").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(12, true)
                    .setBold()
                    .append(item.formatAmount().toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(18, true)
                    .setBold()
                    .create()


            if (item.value == null) {
                holder.setText(R.id.tv_total, "--")
            } else {
                // The formatted value gets the 万 suffix only when value is non-null.
                holder.setText(R.id.tv_total, "${item.formatValue()}万")
            }
            holder.setText(R.id.tv_name,
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean) && "-1" == HomeBeanUtil.regionDist?.distId) {
                    "业绩总目标"
                } else {
                    // Outside the total-target case, the item's own name is preferred, with the
                    // generic title as fallback.
                    item.name ?: "业绩目标"
                })

            // A new nested adapter is created on every bind; mContext!! throws if the context is
            // null.
            val adapter = PerformanceObjectivesItemAdapter(mContext!!)
            holder.getView<RecyclerView>(R.id.rv_main)
                .adapter = adapter

            // 最多展示前 4 条
            adapter.appendToList(item.list?.filterIndexed { index, _ ->
                index < 4
            })
            // Visibility depends on the size of the unfiltered list, so a null or empty list hides
            // it, and five entries show only the first four.
            holder.setVisible(R.id.rv_main, (item.list?.size ?: 0) > 0)
        }
    }
}
