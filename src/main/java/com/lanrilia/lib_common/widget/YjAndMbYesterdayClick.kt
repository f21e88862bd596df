/*
 * Click action for the yesterday option. When the shared ScreenDatePopWindow selection differs
 * from the yesterday value, it saves that value, relabels tv and calls refreshData with it. The
 * popup closes in both cases.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

internal class YjAndMbYesterdayClick(
    private val tv: TextView?,
    private val refreshData: (type: String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!TextUtils.equals(ScreenDatePopWindow.yjAndMb, ScreenDateEnum.YESTODAY.value)) {
            ScreenDatePopWindow.yjAndMb = ScreenDateEnum.YESTODAY.value
            tv?.text = "昨日"
            refreshData.invoke(ScreenDatePopWindow.yjAndMb)
        }
        pop.dismiss()
    }
}
