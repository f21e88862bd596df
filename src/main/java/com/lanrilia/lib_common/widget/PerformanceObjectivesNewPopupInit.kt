/*
 * Sets up the popup for choosing a performance objective. When the content view is ready, invoke
 * finds rv_main, gives it the caller's height, and fills a PerformanceObjectivesItemAdapter with
 * the beans. A tap on an entry is routed to refreshData, and the popup is then dismissed.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.R

/**
 *    desc   : 业绩选择目标的popup的设置
 */
class PerformanceObjectivesNewPopupInit constructor(
        private val height:Int,
        private val activity: Activity,
        private val list:ArrayList<BaseListDialogBean>,
        private val refreshData: (BaseListDialogBean) -> Unit)
    : (View, JqzPopupWindow) -> Unit {

    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        ScreenDatePopWindow.rvMain = contentView.findViewById<RecyclerView>(R.id.rv_main)
        // The !! throws if the content view has no rv_main. The height is in pixels, as layout
        // params use them.
        ScreenDatePopWindow.rvMain!!.layoutParams.height=height
        val adapter = PerformanceObjectivesItemAdapter(activity)
        ScreenDatePopWindow.rvMain?.adapter = adapter
        // Clearing before appending leaves only this call's beans in the adapter.
        adapter.clear()
        adapter.appendToList(list)
        adapter.clickListener = PerformanceObjectivesClickListener(refreshData,pop)
    }

}
