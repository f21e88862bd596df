/*
 * Handles a tap on the last-month option of the perTc date popup. It switches the shared
 * ScreenDatePopWindow.perTc to LASTMONTH, relabels tv and asks the caller to reload.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum.LASTMONTH
import com.lanrilia.lib_common.widget.ScreenDatePopWindow.perTc

internal class PerTcLastMonthClick(
    private val tv: TextView?,
    private val screenDateType: String,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Picking the option that is already active skips the update, the cache write and the
        // refresh, but the popup is still dismissed.
        if (!TextUtils.equals(perTc, LASTMONTH.value)) {
            perTc = LASTMONTH.value
            tv?.text = "上月"
            if (TextUtils.isEmpty(screenDateType)) {
                UserUtil.setScreenDatePerTcCache(perTc)
            }
            refreshData(perTc)
        }
        pop.dismiss()
    }
}
