/*
 * Handles a tap on the today row of the store yj popup by selecting ScreenDateEnum.TODAY in the
 * shared ScreenDatePopWindow.storeYj field and labeling tv 今日.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanrilia.lib_common.util.UserUtil

class StoreYjTodayClick(
    private val tv: TextView?,
    private val screenDateType: String?,
    private val refreshData: (String) -> Unit,
    private val pop: JqzPopupWindow
) : Function1<View, Unit>{
    override fun invoke(it: View) {
        // TextUtils.equals compares the current storeYj with TODAY by content, and a match skips
        // every update below.
        if (!TextUtils.equals(ScreenDatePopWindow.storeYj, ScreenDateEnum.TODAY.value)){
            ScreenDatePopWindow.storeYj=ScreenDateEnum.TODAY.value
            tv?.text="今日"
            // Only cache the choice when no explicit date type was passed in
            if (TextUtils.isEmpty(screenDateType)){
                UserUtil.setScreenDateStoreYjCache(ScreenDatePopWindow.storeYj)
            }
            // Called only after storeYj has been written, so the callback sees the new selection
            // in both its argument and the shared field.
            refreshData(ScreenDatePopWindow.storeYj)
        }
        pop.dismiss()
    }
}
