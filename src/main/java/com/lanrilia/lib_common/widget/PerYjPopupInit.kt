/*
 * Backs a date-range popup like the one for perTc, but it reads and writes
 * ScreenDatePopWindow.perYj and persists through setScreenDatePerYjCache. Invoking it with the
 * content view and window shades the row that equals perYj and wires a click handler to each of
 * the six rows. A click on a new row updates perYj, the optional label, possibly the cache, then
 * refreshData. Any click closes the popup. Because perYj is a field of ScreenDatePopWindow, each
 * invocation starts from whatever selection was last stored there.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.UserUtil

/**
 * A null tv only skips the relabel. Any non-empty screenDateType stops selections from reaching
 * the per-user cache.
 */
internal class PerYjPopupInit(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit
) : (View, JqzPopupWindow) -> Unit {
    /**
     * The six ids must all be present in contentView. The handlers registered below keep
     * references to pop so that they can dismiss it.
     */
    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        val tvToday = contentView.findViewById<AppCompatTextView>(R.id.tv_today)
        val tvYesToday = contentView.findViewById<AppCompatTextView>(R.id.tv_yes_today)
        val tvWeek = contentView.findViewById<AppCompatTextView>(R.id.tv_week)
        val tvLastWeek = contentView.findViewById<AppCompatTextView>(R.id.tv_last_week)
        val tvMonth = contentView.findViewById<AppCompatTextView>(R.id.tv_month)
        val tvLastMonth = contentView.findViewById<AppCompatTextView>(R.id.tv_last_month)

        // The shading is fixed when invoke runs: the row equal to perYj gets color_f7f8fa and
        // every other row gets color_ffffff. For example, if perYj equals
        // ScreenDateEnum.LASTMONTH.value, only tvLastMonth is shaded. Clicks never repaint these
        // rows.
        tvToday.setBackgroundColor(
                ColorUtils.getColor(
                        if (TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.TODAY.value)) R.color.color_f7f8fa else R.color.color_ffffff
                )
        )
        tvYesToday.setBackgroundColor(
                ColorUtils.getColor(
                        if (TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.YESTODAY.value)) R.color.color_f7f8fa else R.color.color_ffffff
                )
        )
        tvWeek.setBackgroundColor(
                ColorUtils.getColor(
                    if (TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.WEEK.value)) R.color.color_f7f8fa else R.color.color_ffffff
                )
        )
        tvLastWeek.setBackgroundColor(
                ColorUtils.getColor(
                        if (TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.LASTWEEK.value)) R.color.color_f7f8fa else R.color.color_ffffff
                )
        )
        tvMonth.setBackgroundColor(
                ColorUtils.getColor(
                        if (TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.MONTH.value)) R.color.color_f7f8fa else R.color.color_ffffff
                )
        )
        tvLastMonth.setBackgroundColor(
                ColorUtils.getColor(
                        if (TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.LASTMONTH.value)) R.color.color_f7f8fa else R.color.color_ffffff
                )
        )

        // Each handler compares against the current perYj, so choosing the row that is already
        // selected triggers no write, no label change and no reload.
        tvToday.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.TODAY.value)) {
                // Updating the field before the cache and the callback ensures that both see the
                // newly chosen value.
                ScreenDatePopWindow.perYj = ScreenDateEnum.TODAY.value
                tv?.text = "今日"
                // The write happens only when screenDateType is null or "". Otherwise the
                // selection exists only in perYj.
                if (TextUtils.isEmpty(screenDateType)) UserUtil.setScreenDatePerYjCache(
                        ScreenDatePopWindow.perYj
                )
                refreshData(ScreenDatePopWindow.perYj)
            }
            pop.dismiss()
        }
        tvYesToday.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.YESTODAY.value)) {
                ScreenDatePopWindow.perYj = ScreenDateEnum.YESTODAY.value
                tv?.text = "昨日"
                if (TextUtils.isEmpty(screenDateType)) UserUtil.setScreenDatePerYjCache(
                        ScreenDatePopWindow.perYj
                )
                refreshData(ScreenDatePopWindow.perYj)
            }
            pop.dismiss()
        }
        tvWeek.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.WEEK.value)) {
                ScreenDatePopWindow.perYj = ScreenDateEnum.WEEK.value
                tv?.text = "本周"
                if (TextUtils.isEmpty(screenDateType)) UserUtil.setScreenDatePerYjCache(
                        ScreenDatePopWindow.perYj
                )
                refreshData(ScreenDatePopWindow.perYj)
            }
            pop.dismiss()
        }
        tvLastWeek.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.LASTWEEK.value)) {
                ScreenDatePopWindow.perYj = ScreenDateEnum.LASTWEEK.value
                tv?.text = "上周"
                if (TextUtils.isEmpty(screenDateType)) UserUtil.setScreenDatePerYjCache(
                        ScreenDatePopWindow.perYj
                )
                refreshData(ScreenDatePopWindow.perYj)
            }
            pop.dismiss()
        }
        tvMonth.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.MONTH.value)) {
                ScreenDatePopWindow.perYj = ScreenDateEnum.MONTH.value
                tv?.text = "本月"
                if (TextUtils.isEmpty(screenDateType)) UserUtil.setScreenDatePerYjCache(
                        ScreenDatePopWindow.perYj
                )
                refreshData(ScreenDatePopWindow.perYj)
            }
            pop.dismiss()
        }
        tvLastMonth.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.perYj, ScreenDateEnum.LASTMONTH.value)) {
                ScreenDatePopWindow.perYj = ScreenDateEnum.LASTMONTH.value
                tv?.text = "上月"
                if (TextUtils.isEmpty(screenDateType)) UserUtil.setScreenDatePerYjCache(
                        ScreenDatePopWindow.perYj
                )
                refreshData(ScreenDatePopWindow.perYj)
            }
            // Because this call is outside the if, the popup closes on every tap, including a tap
            // on the current choice.
            pop.dismiss()
        }
    }
}
