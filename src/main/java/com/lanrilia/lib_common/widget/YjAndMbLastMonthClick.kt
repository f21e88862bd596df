/*
 * Click action for the last-month option. When the shared selection in ScreenDatePopWindow is not
 * already last month, it stores the new value, relabels tv and calls refreshData with it. The
 * popup is dismissed in every case.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

internal class YjAndMbLastMonthClick(
    private val tv: TextView?,
    private val refreshData: (type: String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Choosing the current selection again skips both the relabel and the refresh.
        if (!TextUtils.equals(ScreenDatePopWindow.yjAndMb, ScreenDateEnum.LASTMONTH.value)) {
            ScreenDatePopWindow.yjAndMb = ScreenDateEnum.LASTMONTH.value
            tv?.text = "上月"
            refreshData.invoke(ScreenDatePopWindow.yjAndMb)
        }
        pop.dismiss()
    }
}
