/*
 * Handles a tap on the this-month row of the store yj popup by selecting ScreenDateEnum.MONTH in
 * ScreenDatePopWindow.storeYj and labeling tv 本月.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class StoreYjMonthClick(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit>{
    override fun invoke(it: View) {
        // If storeYj already equals MONTH, nothing changes and refreshData is not called; the
        // popup is still dismissed.
        if (!TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.MONTH.value)){
            ScreenDatePopWindow.storeYj=ScreenDateEnum.MONTH.value
            tv?.text="本月"
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateStoreYjCache(ScreenDatePopWindow.storeYj)
            }
            refreshData(ScreenDatePopWindow.storeYj)
        }
        pop.dismiss()
    }
}
