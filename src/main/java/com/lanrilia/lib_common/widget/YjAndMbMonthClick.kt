/*
 * Click action for the this-month option. It writes the shared ScreenDatePopWindow selection,
 * relabels tv and calls refreshData only when the choice changes. It dismisses the popup whether
 * or not the choice changed.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

internal class YjAndMbMonthClick(
    private val tv: TextView?,
    private val refreshData: (type: String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!TextUtils.equals(ScreenDatePopWindow.yjAndMb, ScreenDateEnum.MONTH.value)) {
            ScreenDatePopWindow.yjAndMb = ScreenDateEnum.MONTH.value
            tv?.text = "本月"
            refreshData.invoke(ScreenDatePopWindow.yjAndMb)
        }
        pop.dismiss()
    }
}
