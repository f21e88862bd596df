/*
 * Click action for a performance-type row: it passes its bound bean to refreshData, then dismisses
 * the popup.
 */
package com.lanrilia.lib_common.widget

import android.view.View

class PerformanceTypeClickAction constructor(

        private val refreshData: (BaseListDialogBean) -> Unit,
private val bean:BaseListDialogBean,
        private val pop: JqzPopupWindow): (View)->Unit {
    override fun invoke(view: View) {
        refreshData(bean)
        pop.dismiss()
    }

}
