/*
 * Handles a tap on the today option of the perTc date popup by setting the shared perTc to TODAY,
 * updating tv, refreshing and then closing the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum.TODAY
import com.lanrilia.lib_common.widget.ScreenDatePopWindow.perTc

internal class PerTcTodayClick(
    private val tv: TextView?,
    private val screenDateType: String,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Comparing against the shared field stops a repeat tap on today from reloading data or
        // rewriting the cache.
        if (!TextUtils.equals(perTc, TODAY.value)) {
            perTc = TODAY.value
            tv?.text = "今日"
            if (TextUtils.isEmpty(screenDateType)) {
                UserUtil.setScreenDatePerTcCache(perTc)
            }
            refreshData(perTc)
        }
        pop.dismiss()
    }
}
