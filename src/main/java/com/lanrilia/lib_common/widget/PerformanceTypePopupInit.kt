/*
 * Sets up the performance-type popup. Once the content view exists, invoke gives its rv_content
 * list a vertical LinearLayoutManager. It then attaches a PerformanceTypeAdapter built from the
 * beans, the currently chosen type and the callback.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.lib_common.R

class PerformanceTypePopupInit constructor(
        private val activity: Activity,
        private val list:ArrayList<BaseListDialogBean>,
        private val type:BaseListDialogBean?,
        private val refreshData: (BaseListDialogBean) -> Unit): (View, JqzPopupWindow) -> Unit {

    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        val rvContent = contentView.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(activity)
        // The popup itself is passed down so that each row's click action can dismiss it after
        // reporting the bean. Each row uses the lib_common_pop_performance_layout layout.
        rvContent.adapter = PerformanceTypeAdapter(
                activity,list,type, refreshData,pop,
                LinearLayoutHelper(), R.layout.lib_common_pop_performance_layout)
    }

}
