/*
 * Fills a popup's rv_main list with the given beans through a SaleItemAdapter. A tap on an entry
 * passes that bean to refreshData and closes the popup.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.R

class PerformanceCategoryPopupInit constructor(
        private val activity: Activity,
        private val list:ArrayList<BaseListDialogBean>,
        private val refreshData: (BaseListDialogBean) -> Unit)
    : (View, JqzPopupWindow) -> Unit {

    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        // The list is kept in the shared ScreenDatePopWindow.rvMain field, so each call replaces
        // whatever list an earlier popup stored there.
        ScreenDatePopWindow.rvMain = contentView.findViewById<RecyclerView>(R.id.rv_main)
        val adapter = SaleItemAdapter(activity)
        ScreenDatePopWindow.rvMain?.adapter = adapter
        adapter.clear()
        adapter.appendToList(list)
        adapter.clickListener = SaleClickListener(refreshData,pop)
    }

}
