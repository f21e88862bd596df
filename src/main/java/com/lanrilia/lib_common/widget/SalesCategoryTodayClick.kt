/*
 * Handles the 今日 choice. A tap sets the shared ScreenDatePopWindow.salesCategory to TODAY's value,
 * relabels tv and reports the value through refreshData before the popup is dismissed.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class SalesCategoryTodayClick constructor(
private val tv:TextView?,
        private val screenDateType:String?,
        private val refreshData: (String) -> Unit,
        private val pop: JqzPopupWindow):(View)->Unit {
    override fun invoke(view: View) {
        // A repeat tap on the current range changes nothing, except that the popup is still
        // dismissed.
        if (!TextUtils.equals(ScreenDatePopWindow.salesCategory,ScreenDateEnum.TODAY.value)){
            ScreenDatePopWindow.salesCategory =ScreenDateEnum.TODAY.value
            tv?.text="今日"
            // Only callers without a screenDateType have this choice saved as the cached sales
            // category.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
            }
            refreshData(ScreenDatePopWindow.salesCategory)
        }
        pop.dismiss()
    }

}
