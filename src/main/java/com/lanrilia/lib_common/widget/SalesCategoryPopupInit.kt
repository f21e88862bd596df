/*
 * Sets up a six-row date-range popup for the sales category view. It highlights the row matching
 * the shared ScreenDatePopWindow.salesCategory value and wires every row to select its range. When
 * invoked with the popup's content view and the popup, it looks up the rows, paints the match with
 * color_f7f8fa and the rest with color_ffffff, then attaches click handlers. A tap on a different
 * range stores it in the shared field, relabels tv, caches it when screenDateType is null or
 * empty, and calls refreshData. Every tap then dismisses the popup.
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
 * Implements Function2, so an instance can be passed wherever a (View, JqzPopupWindow) -> Unit
 * callback is expected. A null tv simply skips the label updates.
 */
class SalesCategoryPopupInit(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData:(String)->Unit
) : Function2<View, JqzPopupWindow, Unit> {

    /**
     * Selection state lives in ScreenDatePopWindow.salesCategory, not in this instance, so the
     * highlight shows whatever that field holds at setup time.
     */
    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        // contentView must contain all six row ids, because the results are used below without
        // null checks.
        val tv_today=contentView.findViewById<AppCompatTextView>(R.id.tv_today)
        val tv_yes_today=contentView.findViewById<AppCompatTextView>(R.id.tv_yes_today)
        val tv_month=contentView.findViewById<AppCompatTextView>(R.id.tv_month)
        val tv_last_month=contentView.findViewById<AppCompatTextView>(R.id.tv_last_month)
        val tv_week=contentView.findViewById<AppCompatTextView>(R.id.tv_week)
        val tv_last_week=contentView.findViewById<AppCompatTextView>(R.id.tv_last_week)
        // Highlight the currently selected date range
        tv_today.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.TODAY.value))
                    R.color.color_f7f8fa
                else R.color.color_ffffff)
        )
        tv_yes_today.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.YESTODAY.value))
                    R.color.color_f7f8fa
                else R.color.color_ffffff)
        )
        tv_month.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.MONTH.value))
                    R.color.color_f7f8fa
                else R.color.color_ffffff)
        )
        tv_week.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.WEEK.value))
                    R.color.color_f7f8fa
                else R.color.color_ffffff)
        )
        tv_last_week.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.LASTWEEK.value))
                    R.color.color_f7f8fa
                else R.color.color_ffffff)
        )
        // Example: with salesCategory equal to ScreenDateEnum.LASTMONTH.value, only this row gets
        // color_f7f8fa and the other five get color_ffffff. A value matching none of the six
        // highlights no row.
        tv_last_month.setBackgroundColor(
            ColorUtils.getColor(
                if (TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.LASTMONTH.value))
                    R.color.color_f7f8fa
                else R.color.color_ffffff)
        )
        // Each handler reads the shared field when the tap happens, not when the popup is set up.
        tv_today.clickNoRepeat{
            // Tapping the range that is already selected skips relabeling, caching and
            // refreshData, so the caller is not asked to reload unchanged data.
            if (!TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.TODAY.value)){
                // The field is written before refreshData, so the callback argument and the shared
                // value agree.
                ScreenDatePopWindow.salesCategory=ScreenDateEnum.TODAY.value
                tv?.text="今日"
                // With a null or empty screenDateType the choice is persisted through UserUtil;
                // otherwise it lives only in the shared field.
                if (TextUtils.isEmpty(screenDateType)){
                    UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
                }
                refreshData(ScreenDatePopWindow.salesCategory)
            }
            // Runs on both branches, so any tap closes the popup.
            pop.dismiss()
        }
        // Same flow as the today row, for YESTODAY with label 昨日.
        tv_yes_today.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.YESTODAY.value)){
                ScreenDatePopWindow.salesCategory=ScreenDateEnum.YESTODAY.value
                tv?.text="昨日"
                if (TextUtils.isEmpty(screenDateType)){
                    UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
                }
                refreshData(ScreenDatePopWindow.salesCategory)
            }
            pop.dismiss()
        }
        // Same flow, for WEEK with label 本周.
        tv_week.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.WEEK.value)){
                ScreenDatePopWindow.salesCategory=ScreenDateEnum.WEEK.value
                tv?.text="本周"
                if (TextUtils.isEmpty(screenDateType)){
                    UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
                }
                refreshData(ScreenDatePopWindow.salesCategory)
            }
            pop.dismiss()
        }
        // Same flow, for LASTWEEK with label 上周.
        tv_last_week.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.LASTWEEK.value)){
                ScreenDatePopWindow.salesCategory=ScreenDateEnum.LASTWEEK.value
                tv?.text="上周"
                if (TextUtils.isEmpty(screenDateType)){
                    UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
                }
                refreshData(ScreenDatePopWindow.salesCategory)
            }
            pop.dismiss()
        }
        // Same flow, for MONTH with label 本月.
        tv_month.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.MONTH.value)){
                ScreenDatePopWindow.salesCategory=ScreenDateEnum.MONTH.value
                tv?.text="本月"
                if (TextUtils.isEmpty(screenDateType)){
                    UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
                }
                refreshData(ScreenDatePopWindow.salesCategory)
            }
            pop.dismiss()
        }
        // Same flow, for LASTMONTH with label 上月.
        tv_last_month.clickNoRepeat{
            if (!TextUtils.equals(ScreenDatePopWindow.salesCategory, ScreenDateEnum.LASTMONTH.value)){
                ScreenDatePopWindow.salesCategory=ScreenDateEnum.LASTMONTH.value
                tv?.text="上月"
                if (TextUtils.isEmpty(screenDateType)){
                    UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
                }
                refreshData(ScreenDatePopWindow.salesCategory)
            }
            pop.dismiss()
        }
    }
}
