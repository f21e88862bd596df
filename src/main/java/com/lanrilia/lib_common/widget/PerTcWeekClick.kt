/*
 * Handles a tap on the this-week option of the perTc date popup by setting the shared perTc to
 * WEEK, updating tv, refreshing and closing the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum.WEEK
import com.lanrilia.lib_common.widget.ScreenDatePopWindow.perTc

internal class PerTcWeekClick(
    private val tv: TextView?,
    private val screenDateType: String,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!TextUtils.equals(perTc, WEEK.value)) {
            perTc = WEEK.value
            tv?.text = "本周"
            // A non-empty screenDateType marks a value the caller fixed, so the choice stays in
            // memory and is not cached.
            if (TextUtils.isEmpty(screenDateType)) {
                UserUtil.setScreenDatePerTcCache(perTc)
            }
            refreshData(perTc)
        }
        pop.dismiss()
    }
}
