/*
 * Handles a tap on the yesterday row of the store yj popup by selecting ScreenDateEnum.YESTODAY in
 * ScreenDatePopWindow.storeYj and labeling tv 昨日.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class StoreYjYesterdayClick(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit>{
    override fun invoke(it: View) {
        if (!TextUtils.equals( ScreenDatePopWindow.storeYj, ScreenDateEnum.YESTODAY.value)){
            ScreenDatePopWindow.storeYj=ScreenDateEnum.YESTODAY.value
            tv?.text="昨日"
            // The cache is written only for a null or empty screenDateType. In both cases
            // refreshData receives the new storeYj value.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateStoreYjCache(ScreenDatePopWindow.storeYj)
            }
            refreshData(ScreenDatePopWindow.storeYj)
        }
        pop.dismiss()
    }
}
