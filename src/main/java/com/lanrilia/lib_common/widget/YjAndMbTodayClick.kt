/*
 * Click action for the today option. It stores the today value in the shared ScreenDatePopWindow
 * selection, relabels tv and calls refreshData only if today was not already chosen. The popup is
 * always dismissed.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

internal class YjAndMbTodayClick(
    private val tv: TextView?,
    private val refreshData: (type: String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!TextUtils.equals(ScreenDatePopWindow.yjAndMb, ScreenDateEnum.TODAY.value)) {
            ScreenDatePopWindow.yjAndMb = ScreenDateEnum.TODAY.value
            tv?.text = "今日"
            refreshData.invoke(ScreenDatePopWindow.yjAndMb)
        }
        pop.dismiss()
    }
}
