/*
 * Fills one legend row of the customer pie chart for each position, with a color swatch, the name,
 * the percentage and the member count, all read from model.appCountLevelRspVoList.
 */
package com.lanrilia.module_member.analyze.vm

import android.app.Activity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import java.math.BigDecimal

/**
 * @desc 客户分析，内容区
 */
class GuestContentAdapter(activity: Activity, private val model: ModuleMemberGuestUnitVModel, helper: LinearLayoutHelper, layoutId: Int, data: ArrayList<AppCountLevelRspVo>?) :
    BaseDelegateAdapter<Any>(activity, helper, layoutId, data, 3) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows index the model list rather than the data given to the base class, so the two must
        // stay aligned in size and order.
        val bean = model.appCountLevelRspVoList[position]

        val name = bean.name ?: ""
        val space = BigDecimal((bean.rate ?: 0).toString()).multiply(BigDecimal("100"))
        val count = "${bean.memberNum}"
        // Positions past the end of the theme palette reuse its last color; the value is turned
        // into a string and parsed by ColorUtils.string2Int.
        val color = PieChartView.DEF_THEME_COLORS.let {
            val size = it.size
            if (position >= size) it[size - 1] else it[position]
        }.toString()

        // rate 0.1234 is shown as "12.34%" after ×100 and half-up rounding to two places.
        holder
            .setBackgroundColor(R.id.tv_view, ColorUtils.string2Int(color))
            .setText(R.id.tv_name, name)
            .setText(R.id.tv_rate, "${space.setScale(2, BigDecimal.ROUND_HALF_UP)}%")
            .setText(R.id.tv_num, "${count}人")

    }

}
