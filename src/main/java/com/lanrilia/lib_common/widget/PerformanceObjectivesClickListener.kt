/*
 * Forwards an adapter item click: the tapped bean goes to refreshData, and then the owning popup
 * is dismissed.
 */
package com.lanrilia.lib_common.widget

class PerformanceObjectivesClickListener internal constructor(
        private val refreshData: (BaseListDialogBean) -> Unit,
        private val pop: JqzPopupWindow
): PerformanceObjectivesItemAdapter.ClickDataListener {
    override fun onClick(bean: BaseListDialogBean) {
        refreshData(bean)
        pop.dismiss()
    }
}
