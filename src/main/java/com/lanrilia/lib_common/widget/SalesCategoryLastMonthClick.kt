/*
 * Handles the 上月 choice in the sales date popup. A tap sets the shared
 * ScreenDatePopWindow.salesCategory to LASTMONTH's value, relabels tv, reports the value through
 * refreshData, and closes the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class SalesCategoryLastMonthClick constructor(
        private val tv:TextView?,
        private val screenDateType:String?,
        private val refreshData: (String) -> Unit,
        private val pop: JqzPopupWindow):(View)->Unit {
    override fun invoke(view: View) {
        // Choosing the range already selected skips the label, cache and refreshData steps, but
        // the popup still closes.
        if (!TextUtils.equals(ScreenDatePopWindow.salesCategory,ScreenDateEnum.LASTMONTH.value)){
            ScreenDatePopWindow.salesCategory=ScreenDateEnum.LASTMONTH.value
            tv?.text="上月"
            // The choice is cached through UserUtil only when screenDateType is null or empty.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
            }
            refreshData(ScreenDatePopWindow.salesCategory)
        }
        pop.dismiss()
    }
}
