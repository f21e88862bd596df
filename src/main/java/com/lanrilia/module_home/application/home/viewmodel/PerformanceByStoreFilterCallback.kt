/*
 * Opens the performance-type picker for the terminal performance detail section. It preselects the
 * category matching the stored id, or a "综合业绩" entry with an empty id when none matches. It keeps
 * that choice in mPerformanceByStoreSelBean and shows the picker beside tvView, with
 * PerformanceByStoreSelectCallback applying the result. The list argument is ignored; options come
 * from the view model's category list.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.widget.TextView

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.application.home.frag.WorkingFrag

/**
 * 终端业绩明细选择
 */
internal class PerformanceByStoreFilterCallback(
    private val id: String?,
    private val viewModel: WorkingVModel,
    private val frag: WorkingFrag,
    private val tvView: TextView
) : (ArrayList<BaseListDialogBean>) -> Unit {

    override fun invoke(it: ArrayList<BaseListDialogBean>) {
        // Null and empty ids both become the empty string before the lookup.
        val sid = if (id.isNullOrEmpty()) "" else id
        viewModel.mPerformanceByStoreSelBean =
            viewModel.getMPerformanceTargetCategoryList().firstOrNull { it.id == sid }
        if (viewModel.mPerformanceByStoreSelBean == null) {
            viewModel.mPerformanceByStoreSelBean =
                BaseListDialogBean("", "综合业绩")
        }
        ScreenDatePopWindow.showPerformanceType(
            frag.requireActivity(),
            tvView,
            viewModel.mPerformanceByStoreSelBean,
            viewModel.getMPerformanceTargetCategoryList(),
            PerformanceByStoreSelectCallback(viewModel)
        )
    }

}
