/*
 * Handles the 昨日 choice. A tap stores YESTODAY's value in the shared
 * ScreenDatePopWindow.salesCategory, updates tv and reports the value through refreshData. The
 * popup is closed afterwards.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class SalesCategoryYesterdayClick constructor(
        private val tv:TextView?,
        private val screenDateType:String?,
        private val refreshData: (String) -> Unit,
        private val pop: JqzPopupWindow):(View)->Unit {
    override fun invoke(view: View) {
        // Re-selecting YESTODAY leaves the state, cache and callback untouched; the popup still
        // closes.
        if (!TextUtils.equals(ScreenDatePopWindow.salesCategory,ScreenDateEnum.YESTODAY.value)){
            ScreenDatePopWindow.salesCategory=ScreenDateEnum.YESTODAY.value
            tv?.text="昨日"
            // The choice reaches the UserUtil cache only if screenDateType is null or empty.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
            }
            refreshData(ScreenDatePopWindow.salesCategory)
        }
        pop.dismiss()
    }

}
