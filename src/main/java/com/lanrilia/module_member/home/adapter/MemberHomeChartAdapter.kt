/*
 * Renders one home-page card that shows member statistics as two summary lines and an optional
 * line chart, driven by a selected time-range code. The adapter keeps the last bound view holder,
 * and every render path reads its views through it, so `setData` and `setResetTime` only change
 * the screen after `onBindViewHolder` has run at least once. `setView` is the single entry point:
 * it toggles the empty state, sets the title, fills the period texts through `setUpperTime` and
 * `setTextTips`, wires the time picker and "look more" clicks, then draws the chart for the growth
 * type. The selected range code is shared with the picker dialog through the MMKV key
 * "MEMBER_SELECT_TIME_TYPE_2". Range changes are reported back to the owner through `clickType`.
 */
package com.lanrilia.module_member.home.adapter

import android.app.Activity
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.aachart.AAChartCreator.AAChartView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.AAChartUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import com.lanrilia.module_member.home.SelectMemberTimeDialog
import com.lanrilia.module_member.home.vm.MemberNetVModel
import java.util.Date
import kotlin.math.abs

/**
 * Declares an item count of 1, so the card always occupies exactly one row in the vlayout list;
 * `type` picks the title, the summary wording and whether a chart is drawn.
 */
class MemberHomeChartAdapter(
    val act: Activity, viewType: Int, val type: Int,
    private val clickType: (Int) -> Unit,
) : BaseDelegateAdapter<Any>(act, LinearLayoutHelper(), R.layout.module_member_home_increase, 1, viewType) {
    /**
     * Is null until the first bind; every view lookup below uses safe calls, so renders before
     * that are silently skipped.
     */
    private var holder: BaseDelegateAdapter.BaseViewHolder? = null
    /**
     * Each element is one series; the ones named "本周期" or "全部" are treated as the current period,
     * and any other name is treated as the previous period.
     */
    private var list: ArrayList<MemberChartRspVoBean>? = null
    /**
     * Starts from the last persisted choice, falling back to 0 when nothing is stored.
     */
    private var selectCode: Int =
        MmkvUtils.getInt("MEMBER_SELECT_TIME_TYPE_2") ?: 0
    /**
     * Is set by `setResetTime` and consumed once by the next `setView`, which reloads the
     * persisted code and notifies the owner.
     */
    private var isResetTime: Boolean = false //是否重置选择时间

    /**
     * 计算上周期，本周期显示时间
     */
    private fun setUpperTime() {
        // Views are fetched on every call because the holder can change between binds.
        val tvUpperCycle = holder?.getView(R.id.tv_upper_cycle) as AppCompatTextView?
        val tvNewsMember = holder?.getView(R.id.tv_news_member) as AppCompatTextView?
        val tvCurrentCycle = holder?.getView(R.id.tv_current_cycle) as AppCompatTextView?
        val tvCurMember = holder?.getView(R.id.tv_cur_member) as AppCompatTextView?
        list?.forEach {
            // An empty or null `chartList` yields an empty label, so the text reads just "本周期: ".
            val time1 = if (it.chartList?.size ?: 0 > 0) {
                // Dates arrive as "yyyy-MM-dd"; the first and last points give the period's start
                // and end, for example "2023-03-05" becomes "03.05".
                val startTime = it.chartList?.firstOrNull()?.showTime
                // 转换前的时间格式
                val inputFormat = "yyyy-MM-dd"
                // 转换时间
                val date: Date? =
                    TimeUtils.string2Date(startTime, inputFormat)
                //(Date -> 字符串)
                val result1 = TimeUtils.date2String(date, "MM.dd")
                val endTime = it.chartList?.lastOrNull()?.showTime
                // 转换前的时间格式
                val inputFormat1 = "yyyy-MM-dd"
                // 转换时间
                val date1: Date? =
                    TimeUtils.string2Date(endTime, inputFormat1)
                //(Date -> 字符串)
                val result2 = TimeUtils.date2String(date1, "MM.dd")

                // Codes 0 and 1 show only the start date, 4 and 5 the month, and 6 the year; all
                // other codes, including 2 and 3, show "start-end".
                when (selectCode) {
                    0, 1 -> {//只显示开始日期
                        result1
                    }
                    4, 5 -> {//月份
                        val startTime1 = it.chartList?.firstOrNull()?.showTime
                        // 转换前的时间格式
                        val inputFormat2 = "yyyy-MM-dd"
                        // 转换时间
                        val date2: Date? =
                            TimeUtils.string2Date(startTime1, inputFormat2)
                        //(Date -> 字符串)
                        var result4 = TimeUtils.date2String(date2, "MM")
                        // Only a leading zero is stripped here, so "03" becomes "3月份", while "10"
                        // does not start with "0" and stays "10".
                        if (result4.startsWith("0")) result4 = result4.replace("0", "")
                        "${result4}月份"
                    }
                    6 -> {//年
                        val startTime1 = it.chartList?.firstOrNull()?.showTime
                        // 转换前的时间格式
                        val inputFormat2 = "yyyy-MM-dd"
                        // 转换时间
                        val date2: Date? =
                            TimeUtils.string2Date(startTime1, inputFormat2)
                        //(Date -> 字符串)
                        val result4 = TimeUtils.date2String(date2, "yyyy")
                        "${result4}年"
                    }
                    else -> {//开始日期-结束日期
                        "$result1-$result2"
                    }
                }
            } else ""
            // When several series share a period bucket, the last one in the list overwrites the
            // text.
            when (it.name) {
                "本周期", "全部" -> {
                    tvCurrentCycle?.text = "本周期: $time1"
                    tvCurMember?.let { tv -> setTextTips(tv, it.totalValue, it.rate) }
                }
                else -> {//上周期
                    tvUpperCycle?.text = "上周期: $time1"
                    tvNewsMember?.let { tv -> setTextTips(tv, it.totalValue, it.rate) }
                }
            }
        }
    }

    /**
     * 绘制图表
     */
    private fun drawChart() {
        // Draws only when there are at least two series; a single series leaves the chart view as
        // it was.
        val aaAAChartView = holder?.getView(R.id.aa_chart) as AAChartView?

        list?.let { types ->
            if (types.size <= 1) return@let

            // Each slot starts as 0 and is replaced only when its series has points and the code
            // matches one of the series-building branches below.
            val tempArr = Array<Any>(types.size) { 0 }
            // Holds at most seven labels, taken from the first seven points of the current-period
            // series.
            val xAxis = Array<String>(7) { "" }
            // Is never written before the fill loop, so a month chart always gets the labels "1日"
            // to "31日" whatever the month's length.
            val twoDArray = Array<String>(31) { "" }
            // Likewise always ends up as "1月" to "12月".
            val yearArray = Array<String>(12) { "" }

            val configColorList =
                StringUtils.getStringArray(R.array.module_member_home_chart_color)

            //折线y轴显示数值
            types.forEachIndexed { index, it ->
                if (it.chartList?.size ?: 0 > 0) {
                    //取出颜色，循环
                    val color = if (index < configColorList.size) {
                        // When there are more series than configured colours, every extra series
                        // reuses the last colour.
                        configColorList[index]
                    } else configColorList[configColorList.size - 1]
                    // Sized to the point count, so `yAxis[i]` below always stays in bounds.
                    val yAxis = Array<Any>(it.chartList?.size ?: 0) { 0 }

                    //制作数据
                    var timer = ""
                    // Fills the y values and overwrites `timer` on every point, so for month and
                    // year codes the series name comes from the last point's date.
                    it.chartList?.forEachIndexed { i, itr ->
                        yAxis[i] = itr.countValue
                        if (it.name == "本周期"
                            || it.name == "全部"
                        ) {
                            // Points beyond the seventh are still plotted but get no x-axis label.
                            if (i < 7) {//X轴日期
                                val startTime = itr.showTime
                                // 转换前的时间格式
                                val inputFormat = "yyyy-MM-dd"
                                // 转换时间
                                val date: Date? =
                                    TimeUtils.string2Date(startTime, inputFormat)
                                //(Date -> 字符串)
                                val result = TimeUtils.date2String(date, "MM.dd")
                                xAxis[i] = result
                            }
                        }
                        // `timer` becomes the series name shown in the chart legend.
                        when (selectCode) {
                            1, 0, 2, 3 -> {
                                // Codes 0–3 name the series by period instead of by date.
                                timer = if (it.name == "本周期"
                                    || it.name == "全部"
                                ) "本周期"
                                else "上周期"
                            }
                            4, 5 -> {//月份
                                val startTime = itr.showTime
                                // 转换前的时间格式
                                val inputFormat = "yyyy-MM-dd"
                                // 转换时间
                                var timeDate: Date? =
                                    TimeUtils.string2Date(startTime, inputFormat)
                                //(Date -> 字符串)
                                var result = TimeUtils.date2String(timeDate, "MM")
                                // For example "2023-04-30" gives "04", which becomes "4月份".
                                if (result.startsWith("0"))
                                    result = result.replace("0", "")
                                timer = "${result}月份"
                            }
                            // For example "2022-12-31" becomes "2022年".
                            6 -> {//年
                                val startTime = itr.showTime
                                // 转换前的时间格式
                                val inputFormat = "yyyy-MM-dd"
                                // 转换时间
                                val timeDate: Date? =
                                    TimeUtils.string2Date(startTime, inputFormat)
                                //(Date -> 字符串)
                                val result = TimeUtils.date2String(timeDate, "yyyy")
                                timer = "${result}年"
                            }
                        }
                    }
                    //如果是一天
                    if (it.chartList?.size == 1
                        && selectCode !in 2..6
                    ) {
                        // A series with exactly one point under code 0 or 1 uses the single-day
                        // series builder.
                        tempArr[index] = AAChartUtil.sInstance.loadDayAASeriesElement(
                            timer,
                            color,
                            yAxis
                        )
                    } else {//周、月、年Y轴数据
                        // Codes 2–6 use the regular series builder whatever the point count.
                        when (selectCode) {
                            2, 3, 4, 5, 6 -> {
                                tempArr[index] = AAChartUtil.sInstance.loadAASeriesElement(
                                    timer,
                                    color,
                                    yAxis
                                )
                            }
                        }
                    }
                }
            }


            // Picks the chart template by range: 2 and 3 weekly, 4 and 5 monthly, 6 yearly, and
            // any other code daily; the weekly and daily templates both reuse the seven-slot
            // `xAxis`.
            when (selectCode) {
                2, 3 -> {//周
                    val aaChartModel = AAChartUtil.sInstance.createWeek(
                        series = tempArr,
                        categories = xAxis,
                        unitText = "人"
                    )
                    aaAAChartView?.aa_drawChartWithChartOptions(aaChartModel)
                }
                4, 5 -> {//月
                    // Loops over indices 0–30 to match the 31-slot array; `i + 1` gives
                    // day-of-month labels.
                    for (i in 0..30) {//补全每日X轴数据
                        if (twoDArray[i].isNullOrEmpty()) twoDArray[i] = "${i + 1}日"
                    }
                    val aaChartModel = AAChartUtil.sInstance.createMonth(
                        series = tempArr,
                        categories = twoDArray,
                        unitText = "人"
                    )
                    aaAAChartView?.aa_drawChartWithChartOptions(aaChartModel)
                }
                6 -> {//年
                    // Loops over indices 0–11 so each month gets a label, from "1月" to "12月".
                    for (i in 0..11) {//补全每月X轴数据
                        if (yearArray[i].isNullOrEmpty()) yearArray[i] = "${i + 1}月"
                    }
                    val aaChartModel = AAChartUtil.sInstance.createYear(
                        series = tempArr,
                        categories = yearArray,
                        unitText = "人"
                    )
                    aaAAChartView?.aa_drawChartWithChartOptions(aaChartModel)
                }
                else -> {//天
                    val aaChartModel = AAChartUtil.sInstance.createDay(
                        series = tempArr,
                        categories = xAxis,
                        unitText = "人"
                    )
                    aaAAChartView?.aa_drawChartWithChartOptions(aaChartModel)
                }
            }
        }
    }

    /**
     * 重复购买占比
     */
    private fun renderRepurchaseProportion() {
    }

    /**
     * 重复购买率
     */
    private fun renderRepurchaseRate() {
    }

    /**
     * 渲染标题，显示隐藏，提示文字
     */
    private fun setView() {
        val tvTitle = holder?.getView(R.id.tv_title) as AppCompatTextView?
        val tvSelTime = holder?.getView(R.id.tv_sel_time) as AppCompatTextView?
        val llContent = holder?.getView(R.id.ll_content) as LinearLayoutCompat?
        val llEmpty = holder?.getView(R.id.ll_empty) as LinearLayoutCompat?
        llContent?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null list and an empty list both show the empty layout and hide the content.
        llEmpty?.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Any type other than the two repurchase ones falls back to the member-growth title.
        tvTitle?.text = when (type) {
            MemberNetVModel.TYPE_PROPORTION_REPURCHASE ->
                StringUtils.getString(R.string.module_member_home_proportion_repurchase)
            MemberNetVModel.TYPE_REPURCHASE_AMOUNT -> {
                StringUtils.getString(R.string.module_member_home_repurchase_amount)
            }
            else -> StringUtils.getString(R.string.module_member_home_member_increase)
        }
        // Runs before the chart so the summary texts also update when no chart is drawn.
        setUpperTime()

        tvSelTime?.text = SelectMemberTimeDialog.getSelectTimeName(selectCode)
        // Is called on every render, and each call replaces the earlier listener; the lambda reads
        // `selectCode` when clicked, not when registered.
        tvSelTime?.clickNoRepeat {
            SelectMemberTimeDialog.showDialog(
                act as AppCompatActivity,
                selectCode
            ) { code: Int ->
                //选择日期成功
                MmkvUtils.put("MEMBER_SELECT_TIME_TYPE_2", code)
                // Persists the pick before updating the field, so a later `setResetTime` reload
                // returns this same code.
                selectCode = code
                // Lets the owner reload data for the new range; the chart itself is redrawn only
                // when new data comes back through `setData`.
                clickType.invoke(selectCode)
            }
        }

        // Runs after the picker is wired, so the reset reloads the persisted code rather than
        // using the value passed to `setResetTime`.
        if (isResetTime) {
            isResetTime = false
            selectCode = MmkvUtils.getInt("MEMBER_SELECT_TIME_TYPE_2") ?: 0
            clickType.invoke(selectCode)
        }

        // The route extras carry the card type and the current range code, so the detail page
        // opens with the same selection.
        holder?.let {
            val tvLookMore = it.getView(R.id.tv_look_more) as AppCompatTextView?
            tvLookMore?.clickNoRepeat {
                postRouterPage(
                    "/member/app_member_chart_page",
                    "KEY" to type,
                    "MEMBER_SEL_DAY_CODE" to selectCode
                )
            }
        }
        // Only the growth type draws a chart; the two repurchase renderers have empty bodies, so
        // those cards show only their summary lines.
        when (type) {
            MemberNetVModel.TYPE_MEMBERSHIP_GROWTH -> {//新增会员
                drawChart()
            }

            MemberNetVModel.TYPE_PROPORTION_REPURCHASE -> {//重复购买占比
                renderRepurchaseProportion()
            }

            MemberNetVModel.TYPE_REPURCHASE_AMOUNT -> {//重复购买率
                renderRepurchaseRate()
            }
        }
    }

    /**
     * Builds one summary line: a bold total followed, when `rate` is present, by a smaller change
     * percentage with an up or down icon.
     */
    private fun setTextTips(
        tvMember: AppCompatTextView,
        totalValue: String,
        rate: String?
    ) {
        // Both the repurchase values and the rate arrive as fractions and are scaled by 100 for
        // display; for example "0.256" becomes 25.6 before formatting.
        val decimalAll = "100".toBigDecimal()

        // Appends all parts to one builder, and `create()` at the end writes the finished text
        // into `tvMember`.
        val createres = SpanUtils.with(tvMember)

        // Any other type appends no total, so only the rate part (if there is one) is shown.
        when (type) {
            MemberNetVModel.TYPE_MEMBERSHIP_GROWTH -> {//新增会员
                // The total is shown as a whole count of people.
                createres.append("新增(人): ").append(URegex.convertInt(totalValue).toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setBold()
                    .append(" ")
            }

            MemberNetVModel.TYPE_PROPORTION_REPURCHASE -> {//重复购买占比
                // `toBigDecimal` throws `NumberFormatException` when `totalValue` is not numeric,
                // so these types need a numeric string.
                val totalVale = totalValue.toBigDecimal()
                val value =
                    StringUtilExt.getPrice2Format(
                        totalVale.multiply(decimalAll).toDouble()
                    )
                // The value is shown as a percentage, for example "0.5" becomes 50 before
                // formatting.
                createres.append("复购金额占比: ").append("$value%")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setBold()
                    .append(" ")
            }

            MemberNetVModel.TYPE_REPURCHASE_AMOUNT -> {//重复购买率
                val totalVale = totalValue.toBigDecimal()
                val value =
                    StringUtilExt.getPrice2Format(
                        totalVale.multiply(decimalAll).toDouble()
                    )
                createres.append("复购率: ").append("$value%")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setBold()
                    .append(" ")
            }
        }
        // A null or empty rate leaves the line with only the total.
        if (!rate.isNullOrEmpty()) {
            // The sign decides the colour and the icon; the string itself is then parsed again
            // with `toBigDecimal` for the value shown.
            val check = URegex.convertDouble(rate)
            when {
                check > 0 -> {
                    //大于0
                    val value =
                        StringUtilExt.getPrice2Format(
                            rate.toBigDecimal().multiply(decimalAll).toDouble()
                        )
                    createres.append("$value% ")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ff6757))
                        .setFontSize(SizeUtils.sp2px(9f))
                        .appendImage(R.mipmap.module_member_home_chart_up, ImageSpan.ALIGN_BASELINE)
                }
                // Shows the absolute value, so "-0.12" displays as 12 and only the down icon marks
                // the drop.
                check < 0 -> {
                    //小于0
                    val value =
                        StringUtilExt.getPrice2Format(
                            abs(rate.toBigDecimal().multiply(decimalAll).toDouble())
                        )
                    createres.append("$value% ")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                        .setFontSize(SizeUtils.sp2px(9f))
                        .appendImage(
                            R.mipmap.module_member_home_chart_down,
                            ImageSpan.ALIGN_BASELINE
                        )
                }
                else -> {
                    //等于0
                    createres.append("0.00%")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                        .setFontSize(SizeUtils.sp2px(9f))
                }
            }
        }
        // Nothing is displayed until this call.
        createres.create()
    }

    /**
     * 设置数据
     * @param rangeTime Int
     * @param it ArrayList<MemberChartRspVoBean>?
     */
    fun setData(rangeTime: Int, it: ArrayList<MemberChartRspVoBean>?) {
        // Takes the caller's code without persisting it, so the stored code and the field can
        // differ until the picker is used.
        this.selectCode = rangeTime
        list = it
        setView()
    }

    /**
     * 选择时间变化时标记重置，并刷新
     * @param rangeTime Int
     */
    fun setResetTime(rangeTime: Int) {
        // Marks a reset only when the code actually changes, so `setView` then reloads the
        // persisted code and calls `clickType` once.
        if (selectCode != rangeTime) isResetTime = true
        setView()
    }

    /**
     * Binding happens once for the single item, but it can repeat when the view is recycled, and
     * each time the card is re-rendered from the stored fields.
     */
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Must be stored before `setView`, because every render helper reads its views through
        // this field.
        this.holder = holder
        setView()
    }
}
