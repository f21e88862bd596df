/*
 * Handles a tap on the last-week row of the store yj popup by selecting ScreenDateEnum.LASTWEEK in
 * ScreenDatePopWindow.storeYj and labeling tv 上周.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class StoreYjLastWeekClick(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit>{
    override fun invoke(it: View) {
        if (!TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.LASTWEEK.value)){
            ScreenDatePopWindow.storeYj=ScreenDateEnum.LASTWEEK.value
            tv?.text="上周"
            if (TextUtils.isEmpty(screenDateType)){
                // Persisted only when screenDateType is null or empty. refreshData then receives
                // the value just stored in storeYj.
                UserUtil.setScreenDateStoreYjCache(ScreenDatePopWindow.storeYj)
            }
            refreshData(ScreenDatePopWindow.storeYj)
        }
        pop.dismiss()
    }
}
