/*
 * Sets up the same six-row date-range popup for the store yj view, keyed on the shared
 * ScreenDatePopWindow.storeYj value. On invocation it looks up the rows, paints the one matching
 * storeYj with color_f7f8fa and the others with color_ffffff, then attaches click handlers. Each
 * handler delegates to the matching StoreYj Click class, which updates storeYj, relabels tv,
 * caches and refreshes as needed, then dismisses the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

/**
 * The constructor values are forwarded unchanged to every click handler, so tv, screenDateType and
 * refreshData behave the same for all six rows.
 */
class StoreYjPopupInit(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit
) : Function2<View, JqzPopupWindow, Unit> {

    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        // contentView must contain all six ids, because the results are used without null checks.
        val tv_today=contentView.findViewById<AppCompatTextView>(R.id.tv_today)
        val tv_yes_today=contentView.findViewById<AppCompatTextView>(R.id.tv_yes_today)
        val tv_week=contentView.findViewById<AppCompatTextView>(R.id.tv_week)
        val tv_last_week=contentView.findViewById<AppCompatTextView>(R.id.tv_last_week)
        val tv_month=contentView.findViewById<AppCompatTextView>(R.id.tv_month)
        val tv_last_month=contentView.findViewById<AppCompatTextView>(R.id.tv_last_month)
        // Highlight the currently selected date range
        tv_today.setBackgroundColor(
            ColorUtils.getColor(if (TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.TODAY.value)) R.color.color_f7f8fa else R.color.color_ffffff)
        )
        tv_yes_today.setBackgroundColor(
            ColorUtils.getColor(if (TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.YESTODAY.value)) R.color.color_f7f8fa else R.color.color_ffffff)
        )
        tv_week.setBackgroundColor(
            ColorUtils.getColor(if (TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.WEEK.value)) R.color.color_f7f8fa else R.color.color_ffffff)
        )
        tv_last_week.setBackgroundColor(
            ColorUtils.getColor(if (TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.LASTWEEK.value)) R.color.color_f7f8fa else R.color.color_ffffff)
        )
        tv_month.setBackgroundColor(
            ColorUtils.getColor(if (TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.MONTH.value)) R.color.color_f7f8fa else R.color.color_ffffff)
        )
        // Example: with storeYj equal to ScreenDateEnum.WEEK.value, tv_week is painted
        // color_f7f8fa and this row color_ffffff.
        tv_last_month.setBackgroundColor(
            ColorUtils.getColor(if (TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.LASTMONTH.value)) R.color.color_f7f8fa else R.color.color_ffffff)
        )
        // A fresh handler object is built on each tap and given pop so it can dismiss the popup
        // itself. No per-row state is kept between taps.
        tv_today.clickNoRepeat{
            StoreYjTodayClick(tv, screenDateType, refreshData, pop).invoke(it)
        }
        tv_yes_today.clickNoRepeat{
            StoreYjYesterdayClick(tv, screenDateType, refreshData, pop).invoke(it)
        }
        tv_week.clickNoRepeat{
            StoreYjWeekClick(tv, screenDateType, refreshData, pop).invoke(it)
        }

        tv_last_week.clickNoRepeat{
            StoreYjLastWeekClick(tv, screenDateType, refreshData, pop).invoke(it)
        }

        tv_month.clickNoRepeat{
            StoreYjMonthClick(tv, screenDateType, refreshData, pop).invoke(it)
        }

        tv_last_month.clickNoRepeat{
            StoreYjLastMonthClick(tv, screenDateType, refreshData, pop).invoke(it)
        }
    }
}
