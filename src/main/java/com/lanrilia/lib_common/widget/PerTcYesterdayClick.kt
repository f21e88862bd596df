/*
 * Handles a tap on the YESTODAY option of the perTc date popup by updating the shared perTc and
 * tv, refreshing when the value changed, and always dismissing the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum.YESTODAY
import com.lanrilia.lib_common.widget.ScreenDatePopWindow.perTc

internal class PerTcYesterdayClick(
    private val tv: TextView?,
    private val screenDateType: String,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!TextUtils.equals(perTc, YESTODAY.value)) {
            perTc = YESTODAY.value
            tv?.text = "昨日"
            if (TextUtils.isEmpty(screenDateType)) {
                UserUtil.setScreenDatePerTcCache(perTc)
            }
            // The refresh callback runs only on a real change, after the cache write when one
            // happens.
            refreshData(perTc)
        }
        pop.dismiss()
    }
}
