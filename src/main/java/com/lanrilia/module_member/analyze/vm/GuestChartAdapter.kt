/*
 * Draws the customer pie chart and its header label from model.appCountLevelRspVoList. Each bind
 * shows either the chart or the empty-state text. Every list entry becomes a labelled slice with
 * its own color. When the member counts add up to zero, one neutral slice is drawn instead, so the
 * chart area is never blank.
 */
package com.lanrilia.module_member.analyze.vm

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @desc 客户分析，饼形图
 */
class GuestChartAdapter(activity: Activity, private val model: ModuleMemberGuestUnitVModel, private val customerType: Int, helper: LinearLayoutHelper, layoutId: Int) :
    BaseDelegateAdapter<Any>(activity, helper, layoutId, 1, 2) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The header and chart show only when the list has entries; tv_level_empty shows in the
        // opposite case.
        holder.setVisible(R.id.ll_top, !model.appCountLevelRspVoList.isNullOrEmpty())
            .setVisible(R.id.pcv_view, !model.appCountLevelRspVoList.isNullOrEmpty())
            .setVisible(R.id.tv_level_empty, model.appCountLevelRspVoList.isNullOrEmpty())

        val mView = holder.getView<PieChartView>(R.id.pcv_view)
        val mViewTv = holder.getView<AppCompatTextView>(R.id.tv_leve)
        val list = arrayListOf<Map<String, Any>>()
        val colors = arrayOfNulls<Any>(model.appCountLevelRspVoList.size)

        //默认
        val isDefData = model.appCountLevelRspVoList.isNullOrEmpty()

        var sum = 0
        if (!isDefData) {
            model.appCountLevelRspVoList.forEachIndexed { index, bean ->
                sum += bean.memberNum ?: 0
                // rate is scaled to a percentage and rounded half-up to two places, e.g. 0.1234
                // becomes 12.34 and the slice label "12.34%".
                val rate = BigDecimal((bean.rate ?: 0).toString()).multiply(BigDecimal("100")).setScale(2, RoundingMode.HALF_UP)
                list.add(mView.createPieChartData((bean.memberNum ?: 0).toDouble(), bean.name ?: "", "$rate%"))
                colors[index] = if (index >= PieChartView.DEF_THEME_COLORS.size) (mView.defColor) else (PieChartView.DEF_THEME_COLORS[index])//超出主题色数量时使用默认颜色
            }
        }

        // sum stays 0 for an empty list and for a list whose memberNum values are all null or 0;
        // only a positive total gets real slices and tooltips.
        if (sum > 0) {
            mView.setCenterViewVisible(View.GONE)
                .setTooltipEnabled(true)
                .setThemeColors(colors)
                .setInnerSize("50%")
                .createLayerPieChart(true, list)
        } else {
            // Fallback chart: one slice of value 1.0 with blank labels in mView.defColor, with
            // tooltips off.
            mView.setCenterViewVisible(View.GONE)
                .setTooltipEnabled(false)
                .setThemeColors(arrayOf(mView.defColor))
                .setInnerSize("50%")
                .createLayerPieChart(false, arrayListOf<Map<String, Any>>(mView.createPieChartData(1.0, "", "")))
        }

        // pageType 1 gives "等级" or "年龄" for customerType 0 or 1, and pageType 2 gives "来源" or
        // "等级"; any other pair leaves the header blank.
        mViewTv.text = when {
            model.pageType == 1 && customerType == 0 -> "等级"
            model.pageType == 1 && customerType == 1 -> "年龄"
            model.pageType == 2 && customerType == 0 -> "来源"
            model.pageType == 2 && customerType == 1 -> "等级"
            else -> ""
        }
    }

}
