/*
 * Listener for the sales item list: it gives the tapped bean to refreshData, then dismisses the
 * popup.
 */
package com.lanrilia.lib_common.widget

class SaleClickListener constructor( private val refreshData: (BaseListDialogBean) -> Unit,private val pop: JqzPopupWindow):SaleItemAdapter.ClickDataListener{
    override fun onClick(bean: BaseListDialogBean) {
        refreshData(bean)
        pop.dismiss()
    }

}
