/*
 * Stores the chosen trend-chart type and recounts performance, doing so even when the same type is
 * picked again.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class PerformanceTrendsSelectCallback(private val viewModel: WorkingVModel) :
    (BaseListDialogBean) -> Unit {
    override fun invoke(it: BaseListDialogBean) {
        viewModel.mPerformanceTrendsTableSelBean = it
        viewModel.countPerformanceObject()
    }

}
