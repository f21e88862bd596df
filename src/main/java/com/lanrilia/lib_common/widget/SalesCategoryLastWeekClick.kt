/*
 * Handles the 上周 choice. A tap stores LASTWEEK's value in the shared
 * ScreenDatePopWindow.salesCategory, updates tv, reports the value and dismisses the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class SalesCategoryLastWeekClick constructor(
        private val tv:TextView?,
        private val screenDateType:String?,
        private val refreshData: (String) -> Unit,
        private val pop: JqzPopupWindow):(View)->Unit {
    override fun invoke(view: View) {
        // TextUtils.equals accepts nulls, so an unset salesCategory counts as a change. Re-picking
        // LASTWEEK only closes the popup.
        if (!TextUtils.equals(ScreenDatePopWindow.salesCategory,ScreenDateEnum.LASTWEEK.value)){
            ScreenDatePopWindow.salesCategory=ScreenDateEnum.LASTWEEK.value
            tv?.text="上周"
            // A non-empty screenDateType keeps this choice out of the UserUtil sales category
            // cache.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
            }
            refreshData(ScreenDatePopWindow.salesCategory)
        }
        pop.dismiss()
    }

}
