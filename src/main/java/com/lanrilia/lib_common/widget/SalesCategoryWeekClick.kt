/*
 * Handles the 本周 choice. A tap puts WEEK's value into the shared
 * ScreenDatePopWindow.salesCategory, sets tv to 本周 and calls refreshData with the value, then
 * closes the popup.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class SalesCategoryWeekClick constructor(
        private val tv:TextView?,
        private val screenDateType:String?,
        private val refreshData: (String) -> Unit,
        private val pop: JqzPopupWindow):(View)->Unit {
    override fun invoke(view: View) {
        // When WEEK is already the stored category, the update steps are skipped and only the
        // dismiss runs.
        if (!TextUtils.equals(ScreenDatePopWindow.salesCategory,ScreenDateEnum.WEEK.value)){
            ScreenDatePopWindow.salesCategory=ScreenDateEnum.WEEK.value
            tv?.text="本周"
            // The UserUtil cache is written only when screenDateType is null or empty.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
            }
            refreshData(ScreenDatePopWindow.salesCategory)
        }
        pop.dismiss()
    }
}
