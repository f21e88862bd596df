/*
 * Handles the 本月 choice. A tap switches the shared ScreenDatePopWindow.salesCategory to MONTH's
 * value, shows 本月 in tv and passes the value to refreshData. The popup is closed in every case.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class SalesCategoryMonthClick constructor(
        private val tv:TextView?,
        private val screenDateType:String?,
        private val refreshData: (String) -> Unit,
        private val pop: JqzPopupWindow):(View)->Unit {
    override fun invoke(view: View) {
        // If MONTH is already selected, nothing is updated or reported and the popup just closes.
        if (!TextUtils.equals(ScreenDatePopWindow.salesCategory,ScreenDateEnum.MONTH.value)){
            ScreenDatePopWindow.salesCategory =ScreenDateEnum.MONTH.value
            tv?.text="本月"
            // Persisting through UserUtil happens only when screenDateType is null or empty.
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateSalesCategoryCache(ScreenDatePopWindow.salesCategory)
            }
            refreshData(ScreenDatePopWindow.salesCategory)
        }
        pop.dismiss()
    }


}
