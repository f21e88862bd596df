/*
 * Renders a single-item member briefing card in a vlayout list. The card shows the new member
 * count, activations and new shoppers, each with a percentage derived from a rate, plus a
 * selectable time range. setData, setResetTime and binding all feed into refreshViews, which reads
 * the views from the last bound holder and rewires their click handlers. The callback receives 0
 * for the report icon, or the time type plus one when the range changes. The chosen range is
 * stored under a single storage key, read at construction and read again after a reset.
 */
package com.lanrilia.module_member.home.adapter

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.MemberBriefingInfoBean
import com.lanrilia.module_member.R
import com.lanrilia.module_member.home.SelectMemberTimeDialog
import java.math.BigDecimal
import kotlin.math.abs

class MemberBriefReportAdapter(
    val act: Activity,
    viewType: Int,
    private val onViewClick: (Int) -> Unit
) : BaseDelegateAdapter<Any>(
    act, LinearLayoutHelper(), R.layout.module_member_home_brief_report, 1, viewType
) {

    /**
     * Falls back to 0 when nothing has been stored yet.
     */
    private var selectTimeType = MmkvUtils.getInt("MEMBER_SELECT_TIME_TYPE_1") ?: 0

    private var briefingInfo: MemberBriefingInfoBean? = null

    /**
     * Stays null until the first bind; until then refreshViews finds no views and only the reset
     * branch has any effect.
     */
    private var holder: BaseViewHolder? = null

    private var resetPending = false

    fun setData(data: MemberBriefingInfoBean?) {
        this.briefingInfo = data
        refreshViews()
    }

    /**
     * Only marks a reset when the given range differs from the current one; the argument itself is
     * not stored, as refreshViews reloads the value from storage instead.
     */
    fun setResetTime(rangeTime: Int) {
        if (selectTimeType != rangeTime) {
            resetPending = true
        }
        refreshViews()
    }

    private fun refreshViews() {
        val ivBriefReport = holder?.getView<AppCompatImageView>(R.id.iv_brief_report)
        ivBriefReport?.clickNoRepeat {
            onViewClick.invoke(0)
        }

        val tvSelTime = holder?.getView<AppCompatTextView>(R.id.tv_sel_time)
        val tvMemberNum = holder?.getView<AppCompatTextView>(R.id.tv_member_num)
        val tvRingRatio = holder?.getView<AppCompatTextView>(R.id.tv_ring_ratio)

        val tvActivateMember = holder?.getView<AppCompatTextView>(R.id.tv_activate_member)
        val tvActivationRate = holder?.getView<AppCompatTextView>(R.id.tv_activation_rate)
        val tvCustomerConsumption = holder?.getView<AppCompatTextView>(R.id.tv_customer_consumption)
        val tvMemberRingRatio = holder?.getView<AppCompatTextView>(R.id.tv_member_ring_ratio)
        briefingInfo?.let {
            val decimal = BigDecimal("100")
            // Each rate goes through its string form into BigDecimal so that scaling by 100 avoids
            // binary rounding, e.g. 0.07 becomes 7.00 rather than 7.000000000000001.
            val newMemberRate = BigDecimal((briefingInfo?.newMemberRate ?: 0.0).toString())
            val activationRate = BigDecimal((briefingInfo?.activationRate ?: 0.0).toString())
            val newShoppingRate = BigDecimal((briefingInfo?.newShoppingRate ?: 0.0).toString())

            tvMemberNum?.text = (briefingInfo?.newMemberCount ?: 0).toString()
            setPercentText(tvRingRatio, newMemberRate.multiply(decimal).toDouble())
            tvActivateMember?.text = (briefingInfo?.activation ?: 0).toString()
            // Unlike the two ring ratios, this percentage gets no arrow icon.
            tvActivationRate?.text =
                "${StringUtilExt.price1Format(activationRate.multiply(decimal).toDouble())}%"
            tvCustomerConsumption?.text = (briefingInfo?.newShoppingCount ?: 0).toString()
            setPercentText(tvMemberRingRatio, newShoppingRate.multiply(decimal).toDouble())
        }
        // After an external reset, reload the stored time type and notify with it
        if (resetPending) {
            resetPending = false
            selectTimeType = MmkvUtils.getInt("MEMBER_SELECT_TIME_TYPE_1") ?: 0
            onViewClick.invoke(selectTimeType + 1)
        }

        tvSelTime?.text = SelectMemberTimeDialog.getSelectTimeName(selectTimeType)
        tvSelTime?.clickNoRepeat {
            SelectMemberTimeDialog.showDialog(act as AppCompatActivity, selectTimeType) {
                // The choice is saved before the state changes, so a later reset reload picks it
                // up.
                MmkvUtils.put("MEMBER_SELECT_TIME_TYPE_1", it)
                selectTimeType = it
                tvSelTime?.text = SelectMemberTimeDialog.getSelectTimeName(selectTimeType)
                onViewClick.invoke(selectTimeType + 1)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Keeping the holder lets later setData or setResetTime calls update the views without a
        // rebind.
        this.holder = holder
        refreshViews()
    }


    /**
     * Formats the absolute value followed by "% ", then adds an up icon for positive values, a
     * down icon for negative ones, and none for zero; e.g. -3.5 shows 3.5 with a down arrow.
     */
    private fun setPercentText(tv: AppCompatTextView?, value: Double) {
        tv?.let { view ->
            SpanUtils.with(view).apply {
                this.append("${StringUtilExt.price1Format(abs(value))}% ")
                if (value > 0) {
                    this.appendImage(R.mipmap.module_member_home_up_icon, 1)
                } else if (value < 0) {
                    this.appendImage(R.mipmap.module_member_home_down_icon, 1)
                }
            }.create()
        }
    }
}
