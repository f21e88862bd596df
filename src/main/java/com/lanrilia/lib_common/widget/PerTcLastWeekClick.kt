/*
 * Handles a tap on the last-week option of the perTc date popup by setting the shared perTc to
 * LASTWEEK, relabelling tv, refreshing and then closing the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum.LASTWEEK
import com.lanrilia.lib_common.widget.ScreenDatePopWindow.perTc

internal class PerTcLastWeekClick(
    private val tv: TextView?,
    private val screenDateType: String,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!TextUtils.equals(perTc, LASTWEEK.value)) {
            perTc = LASTWEEK.value
            tv?.text = "上周"
            // The pick is saved only when the popup was opened without a screenDateType, which is
            // the case where showPerTc read the value from this same cache.
            if (TextUtils.isEmpty(screenDateType)) {
                UserUtil.setScreenDatePerTcCache(perTc)
            }
            refreshData(perTc)
        }
        pop.dismiss()
    }
}
