/*
 * Prepares the content view of the date-choice popup each time it is invoked with that view and
 * its popup. The today and yesterday rows are hidden. Each row's background is set by comparing
 * ScreenDatePopWindow.yjAndMb with its enum value, so only the row for the current choice gets the
 * light-gray highlight. Every row then gets a click action built from the same tv, refreshData and
 * popup. Because the comparison reads the shared value at call time, the highlight reflects the
 * choice made on an earlier open.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

internal class YjAndMbPopupInit(
    private val tv: TextView?,
    private val refreshData: (type: String) -> Unit
) : Function2<View, JqzPopupWindow, Unit> {
    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        val tvToday: AppCompatTextView = contentView.findViewById(R.id.tv_today)
        val tvYesToday: AppCompatTextView = contentView.findViewById(R.id.tv_yes_today)
        // Only month and last month stay visible. The hidden rows are still colored and wired
        // below, so making them visible again needs no other change.
        tvToday.visibility = View.GONE
        tvYesToday.visibility = View.GONE
        val tvMonth: AppCompatTextView = contentView.findViewById(R.id.tv_month)
        val tvLastMonth: AppCompatTextView = contentView.findViewById(R.id.tv_last_month)
        //设置背景色
        tvToday.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(
                        ScreenDatePopWindow.yjAndMb,
                        ScreenDateEnum.TODAY.value
                    )
                ) R.color.color_f7f8fa else R.color.color_ffffff
            )
        )
        tvYesToday.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(
                        ScreenDatePopWindow.yjAndMb,
                        ScreenDateEnum.YESTODAY.value
                    )
                ) R.color.color_f7f8fa else R.color.color_ffffff
            )
        )
        // Exactly one row is highlighted when yjAndMb equals one of the four enum values. Any
        // other value, including null, leaves every row white.
        tvMonth.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(
                        ScreenDatePopWindow.yjAndMb,
                        ScreenDateEnum.MONTH.value
                    )
                ) R.color.color_f7f8fa else R.color.color_ffffff
            )
        )
        tvLastMonth.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(
                        ScreenDatePopWindow.yjAndMb,
                        ScreenDateEnum.LASTMONTH.value
                    )
                ) R.color.color_f7f8fa else R.color.color_ffffff
            )
        )
        //注册点击事件
        tvToday.clickNoRepeat(YjAndMbTodayClick(tv, refreshData, pop))

        tvYesToday.clickNoRepeat(YjAndMbYesterdayClick(tv, refreshData, pop))

        // All four actions share the same popup reference, so any selection closes this popup.
        tvMonth.clickNoRepeat(YjAndMbMonthClick(tv, refreshData, pop))

        tvLastMonth.clickNoRepeat(YjAndMbLastMonthClick(tv, refreshData, pop))
    }
}
