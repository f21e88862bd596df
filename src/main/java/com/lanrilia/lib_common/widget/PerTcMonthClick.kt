/*
 * Handles a tap on the this-month option of the perTc date popup by setting the shared perTc to
 * MONTH, updating tv, refreshing and closing the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum.MONTH
import com.lanrilia.lib_common.widget.ScreenDatePopWindow.perTc

internal class PerTcMonthClick(
    private val tv: TextView?,
    private val screenDateType: String,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!TextUtils.equals(perTc, MONTH.value)) {
            perTc = MONTH.value
            tv?.text = "本月"
            if (TextUtils.isEmpty(screenDateType)) {
                UserUtil.setScreenDatePerTcCache(perTc)
            }
            // refreshData receives the new value. It runs only after perTc and the label change,
            // so the caller sees them already updated.
            refreshData(perTc)
        }
        pop.dismiss()
    }
}
