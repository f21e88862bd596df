/*
 * Handles a tap on the last-month row of the store yj popup by selecting ScreenDateEnum.LASTMONTH
 * in the shared ScreenDatePopWindow.storeYj field and labeling tv 上月.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class StoreYjLastMonthClick(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit>{
    override fun invoke(it: View) {
        // Reselecting the current range skips the write, cache and refresh, but pop.dismiss()
        // below still runs, so any tap closes the popup.
        if (!TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.LASTMONTH.value)){
            ScreenDatePopWindow.storeYj=ScreenDateEnum.LASTMONTH.value
            tv?.text="上月"
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateStoreYjCache(ScreenDatePopWindow.storeYj)
            }
            refreshData(ScreenDatePopWindow.storeYj)
        }
        pop.dismiss()
    }
}
