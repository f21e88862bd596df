/*
 * Binds one home-screen card for a performance target: a donut chart of the completion percentage,
 * the completed amount, the target amount, a title chosen from the user's duty and region, and up
 * to four sub-items in a nested RecyclerView. The base adapter is built with a LinearLayoutHelper
 * and a count of 1, and each bind reads the list entry at the bound position. The duty and teamId
 * fields are read only when a "view more" entry is tapped, so they must be set before that tap to
 * be forwarded. An empty list makes the card show placeholders and a 0% chart, then return before
 * the nested list is touched.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.app.Activity
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.aachart.AAChartCreator.AAChartModel
import com.lanrilia.aachart.AAChartCreator.AAChartView
import com.lanrilia.aachart.AAChartCreator.AASeriesElement
import com.lanrilia.aachart.AAOptionsModel.AAOptions
import com.lanrilia.aachart.AAOptionsModel.AATooltip
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeDistIdSaveUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R

// 首页-业绩目标
class HomePerformanceObjectivesNAdapter(
    val activity: Activity,
    viewType: Int,
    mPerformanceObjectivesList: ArrayList<QueryPerformanceListResp>,
) :
    BaseDelegateAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_performanceobjectives_new, 1, viewType) {
    /**
     * The constructor list is kept in a var so callers can replace it. Each bind reads it again,
     * so a new list appears on the next bind.
     */
    var mPerformanceObjectivesList = mPerformanceObjectivesList
    /**
     * Null is sent to the "view more" page as an empty string, and the same holds for teamId
     * below.
     */
    var duty: String? = null//职务
    var teamId: String? = null

    /** 创建饼图配置工具提示的方法*/
    private fun createAATooltip2(): AATooltip {
        // The formatter is a JavaScript function string run by the chart view. It reads the extra
        // dio key that createPieDataPoint puts on each point.
        return AATooltip().borderRadius(10.0)
            .shared(false)
            .headerFormat("")
            .pointFormatter(
                "function() {\n" +
                        "            return this.name\n" +
                        "            + \": <b>\"\n" +
                        "            + this.y\n" +
                        "            + \"<span style=\\'color:\" + this.color + \"\\'>  </span>\"\n " +
                        "            + this.dio\n" +
                        "            + \"</b><br/>\";\n" +
                        "        }"
            )
    }

    /**
     * Each pie point is a plain map, so the chart receives the custom dio key along with y and
     * name.
     */
    private fun createPieDataPoint(y: Double, name: String, dio: String): Map<String, Any> {
        val data = HashMap<String, Any>()
        data["y"] = y
        data["name"] = name
        data["dio"] = dio
        return data
    }

    private fun drawPieChart(
        aaChartView: AAChartView,
        ratio: Double
    ) {
        // ratio is a percentage. For example, ratio 35 gives points 0.35 (finished) and 0.65
        // (unfinished). Ratio 120 would give an unfinished value of -0.2.
        val dataArr: MutableList<Map<String, Any>> = mutableListOf()
        dataArr.add(createPieDataPoint(ratio.div(100), "已完成", ""))
        dataArr.add(createPieDataPoint(100.toDouble().minus(ratio).div(100), "未完成", ""))

        /**AAChartModel实例对象*/
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType("pie") //饼图类型
            .dataLabelsEnabled(false) //是否显示图例数据
            .legendEnabled(false) //是否显示底部图例
            .tooltipEnabled(false)
            .colorsTheme(arrayOf("#FF9B50", "#D8D9E0"))
            .markerSymbolStyle("normal")
            .touchEventEnabled(true)
            .stacking("")
            .yAxisTitle("pie")
            .series(arrayOf(
                AASeriesElement()
                    .name("pie")
                    .innerSize("70%")
                    .allowPointSelect(true)
                    .enableMouseTracking(false)
                    .data(dataArr.toTypedArray())
            ))

        /**自定义 aaOptions*/
        val aaOptions: AAOptions = aaChartModel.aa_toPieAAOptions()
            .tooltip(createAATooltip2())

        //@param aaOptions 已经配置好的 aaChartOptions对象
        aaChartView.aa_drawChartWithChartOptions(aaOptions); //绘图

        // View scaling enlarges the drawn chart 1.7 times around its center without changing the
        // space it takes in the layout.
        aaChartView.scaleX = 1.7f
        aaChartView.scaleY = 1.7f

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class binds the holder first, so the views fetched below belong to this holder.
        super.onBindViewHolder(holder, position)

        // 查看更多
        holder.getView<View>(R.id.tv_look_all_nodata).clickNoRepeat {
            // Both "view more" entries open the same page with the same duty and team extras, read
            // at tap time.
            postRouterPage(
                "/home/home_more_performanceobjectives_new_path",
                Pair("home_queryperformance_duty", duty ?: ""),
                Pair("home_queryperformance_teamid", teamId ?: ""),
            )
        }

        // 查看更多
        holder.getView<View>(R.id.layout_look_all).clickNoRepeat {
            postRouterPage(
                "/home/home_more_performanceobjectives_new_path",
                Pair("home_queryperformance_duty", duty ?: ""),
                Pair("home_queryperformance_teamid", teamId ?: ""),
            )
        }

        // 提示
        holder.getView<View>(R.id.iv_tips).clickNoRepeat {
            DialogUtils.showTipsSignDialog(
                this.mContext as AppCompatActivity,
                "取值说明",
                "默认展示本月的业绩目标，可通过[查看更多]查看其它时间段的业绩目标",
                "我知道了",
                false
            ) { _, _ ->
                false
            }
        }

        // 切换版本
        holder.getView<View>(R.id.tv_change_version).clickNoRepeat {
            // Confirming writes false to the version flag first and then posts on the bus. A
            // listener that reads the flag on receipt therefore sees the new value.
            DialogUtils.showTipDialog(
                activity as AppCompatActivity,
                "返回老版本",
                "若还在继续使用老的业绩提成规则，可切换返回老版本。",
                "取消",
                "确认切换",
                false,
                { _, _ ->
                    MmkvUtils.put("HOME_PERFORMANCEOBJECTIVES_VERSION", false)
                    FlowEventBus.with<String>("HOME_CHANGE_PERFORMANCEOBJECTIVES_TAG")
                        .post("通知工作台更新业绩目标版本")
                    false
                },
                { _, _ ->
                    false
                })
        }
        holder.setVisibleOrInvisible(R.id.tv_change_version, false)

        // Both casts rely on the layout declaring tv_finish as a TextView and profile_chart as an
        // AAChartView.
        val tvFinish = holder.getView<View>(R.id.tv_finish) as TextView
        val chartView = holder.getView<View>(R.id.profile_chart) as AAChartView


        // With no data there is no entry to index. Reading position 0 of an empty list would
        // throw, so this branch fills placeholders and returns.
        if(mPerformanceObjectivesList.isEmpty()) {
            SpanUtils.with(tvFinish)
                .append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()

            // 目标额
            holder.setText(R.id.tv_total, "--")

            // 职务类型为8且区域为-1时显示总目标
            if(HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT,HomeBeanUtil.homeBean) && HomeBeanUtil.regionDist?.distId == "-1") {
                // A job of type eight combined with region distId "-1" always gets the
                // total-target title. This branch returns before the duty-based title logic runs.
                holder.setText(R.id.tv_name, "业绩总目标")
                // 完成率
                holder.setText(R.id.tv_finishrate, "0%")
                drawPieChart(chartView, 0.0)

                // The nested list stays hidden because there are no sub-items to show.
                holder.setVisible(R.id.rv_main,false)
                return
            }

            // 获取职务
            var jzid: String? = HomeDistIdSaveUtil.getDutyId()
            // jzid is cleared when it is empty or equals one of three codes (district leader, team
            // leader, saler). Those duties keep a fixed title, and any other duty id gets its own
            // name as the title.
            if (jzid.isNullOrEmpty()
                ||jzid==HomeUserIdentityEnum.DIST_LEADER.code
                ||jzid==HomeUserIdentityEnum.TEAM_LEADER.code
                ||jzid==HomeUserIdentityEnum.SALER.code){
                jzid = null
            }

            // 职务类型名称
            if (HomeDistIdSaveUtil.getDutyId()==HomeUserIdentityEnum.SALER.code) {
                holder.setText(R.id.tv_name, "个人业绩目标")
            } else {
                holder.setText(R.id.tv_name, "门店业绩目标")
            }
            // The duty-name title overrides the fixed one. For example, a duty id outside the
            // three codes becomes "<duty name>业绩目标". The saler code instead keeps "个人业绩目标".
            if(!jzid.isNullOrEmpty()) {
                holder.setText(R.id.tv_name, "${HomeDistIdSaveUtil.getDutyName()}业绩目标")
            }
            // 完成率
            holder.setText(R.id.tv_finishrate, "0%")
            drawPieChart(chartView, 0.0)

            // 列表
            holder.setVisible(R.id.rv_main,false)
            return
        }

        // The bound position indexes the list directly. With an item count of 1 this is position
        // 0, so only the first entry is shown.
        val data = mPerformanceObjectivesList[position]

        // 完成率
        holder.setText(R.id.tv_finishrate, StringUtilExt.price1Format(data.perc) + "%")
        // The same perc value feeds both the text label, formatted by price1Format, and the chart,
        // where it is treated as 0 to 100.
        drawPieChart(chartView, (data.perc))

        // 完成额
        if(data.amount == null) {
            // A null amount shows "--" at 18sp. Otherwise a 12sp yuan sign is followed by the
            // formatted amount at 18sp, both bold and in the same color.
            SpanUtils.with(tvFinish)
                .append("--")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()
        }else {
            SpanUtils.with(tvFinish)
                .append("¥")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(12, true)
                .setBold()
                .append(data.formatAmount().toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()
        }

        // 目标额
        if(data.value == null) {
            // A null target shows "--". Otherwise the formatted value gets the 万 unit appended.
            holder.setText(R.id.tv_total, "--")
        }else {
            holder.setText(R.id.tv_total, data.formatValue() + "万")
        }

        // 职务类型为8且区域为-1时显示总目标
        if(HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT,HomeBeanUtil.homeBean) && HomeBeanUtil.regionDist?.distId == "-1") {
            // This repeats the title rule of the empty branch, so both branches choose titles the
            // same way.
            holder.setText(R.id.tv_name, "业绩总目标")
        }else {

            // 获取职务
            var jzid: String? = HomeDistIdSaveUtil.getDutyId()
            // The same clearing rule as above applies here.
            if (jzid.isNullOrEmpty()
                ||jzid==HomeUserIdentityEnum.DIST_LEADER.code
                ||jzid==HomeUserIdentityEnum.TEAM_LEADER.code
                ||jzid==HomeUserIdentityEnum.SALER.code){
                jzid = null
            }

            // 职务类型名称
            if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
                holder.setText(R.id.tv_name, "个人业绩目标")
            } else {
                holder.setText(R.id.tv_name, "门店业绩目标")
            }
            if(!jzid.isNullOrEmpty()) {
                holder.setText(R.id.tv_name, "${HomeDistIdSaveUtil.getDutyName()}业绩目标")
            }
        }


        //=================================渲染列表============================================//
        // 渲染列表
        val vag2 = PerformanceObjectivesItemAdapter(this.mContext!!)
        // A fresh item adapter is created and attached on every bind, so no earlier sub-items
        // carry over.
        val recyclerViewBind = holder.getView<View>(R.id.rv_main) as RecyclerView
        recyclerViewBind.adapter = vag2
        // filterIndexed keeps indexes 0 to 3, so at most four sub-items are added. A null list
        // passes null to appendToList.
        val list = data.list?.filterIndexed { index, obj -> index<4 }
        vag2.appendToList(list)

        // Visibility checks the full list size, and a null list counts as 0. The list shows when
        // any sub-item exists, even though at most four are rendered.
        holder.setVisible(R.id.rv_main,(data.list?.size ?: 0) > 0)
    }
}
