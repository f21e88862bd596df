/*
 * Binds one legend row for each entry of model.chartRspList under the member analysis chart.
 * onBindViewHolder picks contrastStyle when several uids or dists are active; that style gives
 * each series a palette color and its own name. Otherwise cyclicStyle labels each series as the
 * current or previous period, with a date range taken from its chartList. Both styles end in
 * setTextTips, which builds the value and rate-change spans on tv_member.
 */
package com.lanrilia.module_member.analyze.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import java.math.BigDecimal

/**
 * @desc 会员分析，图表区
 */
class MemberChartAdapter(activity: Activity, private val model: ModuleMemberGuestUnitVModel, helper: LinearLayoutHelper, layoutId: Int, data: ArrayList<MemberChartRspVoBean>?) :
    BaseDelegateAdapter<MemberChartRspVoBean>(activity, helper, layoutId, data, 1) {

    private fun contrastStyle(holder: BaseViewHolder, position: Int) {
        val idTvIndex = holder.getView<View>(R.id.v_index)
        val idTvCycle = holder.getView<AppCompatTextView>(R.id.tv_cycle)
        val idTvMember = holder.getView<AppCompatTextView>(R.id.tv_member)

        // Rows index model.chartRspList directly; the swatch takes model.chartColorNames[position]
        // and reuses the last name once position passes the end of the list.
        val bean = model.chartRspList[position]
        val tvName = bean.name ?: ""

        //设置部分颜色属性
        idTvIndex.setBackgroundColor(ColorUtils.string2Int(if (model.chartColorNames.size > position) model.chartColorNames[position] else model.chartColorNames[model.chartColorNames.size - 1]))

        //设置文本信息
        val newStr = if (tvName.length > 10) {
            // Names longer than 10 characters keep their first 10 characters plus "...", e.g. a
            // 12-character name loses its last 2.
            val substring = tvName.substring(0, 10)
            "$substring..."
        } else {
            tvName
        }
        idTvCycle.text = newStr

        //通过pageType类型判断取客单价或总值
        val isAmount = model.pageType == 0
        // pageType 0 shows avgAmount and any other pageType shows totalValue; a null value is
        // shown as "0".
        val str = if (isAmount) bean.avgAmount else bean.totalValue
        setTextTips(idTvMember, str ?: "0", bean.rate)

    }

    @SuppressLint("SetTextI18n")
    private fun cyclicStyle(holder: BaseViewHolder, position: Int) {
        val idTvIndex = holder.getView<View>(R.id.v_index)
        val idTvCycle = holder.getView<AppCompatTextView>(R.id.tv_cycle)
        val idTvMember = holder.getView<AppCompatTextView>(R.id.tv_member)

        val bean = model.chartRspList[position]
        val size = bean.chartList?.size ?: 0
        // The label is built from the first and last chartList showTime, parsed as yyyy-MM-dd; an
        // empty or null chartList gives an empty label.
        val timeStr = if (size > 0) {
            val format = "yyyy-MM-dd"
            val formatStart = "MM.dd"
            val formatYyyy = "yyyy"
            val startBeginTime = bean.chartList?.get(0)?.showTime
            val startEndTime = bean.chartList?.get(size - 1)?.showTime

            val startResult = TimeUtils.date2String(TimeUtils.string2Date(startBeginTime, format), formatStart)
            val endResult = TimeUtils.date2String(TimeUtils.string2Date(startEndTime, format), formatStart)

            // rangeType picks the format; any value not listed gives "MM.dd-MM.dd" from the first
            // point to the last.
            when (model.rangeType) {
                0, 1 -> {
                    startResult
                }
                4, 5 -> {
                    val date = bean.chartList?.get(0)?.showTime
                    var result = TimeUtils.date2String(TimeUtils.string2Date(date, format), "MM")
                    // The leading zero of a month is stripped, e.g. "05" gives "5月份"; months 10–12
                    // do not start with 0 and stay as they are.
                    if (result.startsWith("0")) {
                        result = result.replace("0", "")
                    }
                    "${result}月份"
                }
                // rangeType 6 shows only the year of the first point, followed by "年".
                6 -> {
                    val date = bean.chartList?.get(0)?.showTime
                    val result = TimeUtils.date2String(TimeUtils.string2Date(date, format), formatYyyy)
                    "${result}年"
                }
                else -> {
                    "$startResult-$endResult"
                }
            }
        } else {
            ""
        }

        // Series named "本周期" or "全部" are labelled as the current period in color_ff6757; every
        // other name is labelled "上周期" in color_5d9aff.
        if (bean.name == "本周期" || bean.name == "全部") {
            //设置部分颜色属性
            idTvIndex.setBackgroundColor(ColorUtils.getColor(R.color.color_ff6757))

            //设置文本信息
            idTvCycle.text = "本周期: $timeStr"

            //通过pageType类型判断取客单价或总值
            val isAmount = model.pageType == 0
            val str = if (isAmount) bean.avgAmount else bean.totalValue
            setTextTips(idTvMember, str ?: "0", bean.rate)
        } else {
            //设置部分颜色属性
            idTvIndex.setBackgroundColor(ColorUtils.getColor(R.color.color_5d9aff))

            //设置文本信息
            idTvCycle.text = "上周期: $timeStr"

            //通过pageType类型判断取客单价或总值
            val isAmount = model.pageType == 0
            val str = if (isAmount) bean.avgAmount else bean.totalValue
            setTextTips(idTvMember, str ?: "0", bean.rate)
        }

    }

    /**
     * 设置标题，内容，比较增长
     */
    private fun setTextTips(textView: AppCompatTextView, totalValue: String, rate: String?) {
        val oneHundred = BigDecimal("100")
        // SpanUtils applies each setter to the segment appended just before it, so only the value
        // is dark and bold; create() writes the result into textView.
        val spanStr = SpanUtils.with(textView)
        // Only pageType 0, 1 and 2 add a caption; any other value adds neither the caption nor the
        // value.
        when (model.pageType) {
            0 -> spanStr.append("客单价: ").append(totalValue).setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setBold().append(" ")
            1 -> spanStr.append("激活(人): ").append(totalValue).setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setBold().append(" ")
            2 -> spanStr.append("新增(人): ").append(totalValue).setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setBold().append(" ")
        }
        // A null or empty rate adds no change segment.
        if (!rate.isNullOrEmpty()) {
            when {
                URegex.convertDouble(rate) > 0 -> {
                    // rate is a fraction, so 0.125 becomes 12.5 before getPrice2Format and is
                    // shown with an up arrow.
                    val setScale = BigDecimal(rate).multiply(oneHundred).toDouble()
                    spanStr.append("${StringUtilExt.getPrice2Format(setScale)}% ").setForegroundColor(ColorUtils.getColor(R.color.color_ff6757)).setFontSize(SizeUtils.sp2px(9f)).appendImage(R.mipmap.module_member_home_chart_up, SpanUtils.ALIGN_BASELINE)
                }
                URegex.convertDouble(rate) < 0 -> {
                    val setScale = BigDecimal(rate).multiply(oneHundred).toDouble()
                    // Negative rates are shown by their size with a down arrow, e.g. -0.05 becomes
                    // 5 before formatting.
                    spanStr.append("${StringUtilExt.getPrice2Format(kotlin.math.abs(setScale))}% ").setForegroundColor(ColorUtils.getColor(R.color.color_00c490)).setFontSize(SizeUtils.sp2px(9f)).appendImage(R.mipmap.module_member_home_chart_down, SpanUtils.ALIGN_BASELINE)
                }
                else -> {
                    // A rate that converts to exactly zero shows a grey "0.00%" with no arrow.
                    spanStr.append("0.00%").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(SizeUtils.sp2px(9f))
                }
            }
        }
        spanStr.create()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Contrast mode needs more than one entry in activeUidList or activeDistList; with at most
        // one in each, rows are shown as period cycles.
        if (model.activeUidList.size > 1 || model.activeDistList.size > 1) {
            contrastStyle(holder, position)
        } else {
            cyclicStyle(holder, position)
        }
    }

}
