/*
 * Handles a tap on the this-week row of the store yj popup by selecting ScreenDateEnum.WEEK in
 * ScreenDatePopWindow.storeYj and labeling tv 本周.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class StoreYjWeekClick(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit>{
    override fun invoke(it: View) {
        if (!TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.WEEK.value)){
            ScreenDatePopWindow.storeYj=ScreenDateEnum.WEEK.value
            tv?.text="本周"
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateStoreYjCache(ScreenDatePopWindow.storeYj)
            }
            refreshData(ScreenDatePopWindow.storeYj)
        }
        // Outside the change check, so tapping the already-selected week still closes the popup
        // without refreshing.
        pop.dismiss()
    }
}
