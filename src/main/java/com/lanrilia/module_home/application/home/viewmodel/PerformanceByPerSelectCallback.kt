/*
 * Applies the personal performance type picked in the picker. It stores the type and reloads the
 * per-person performance page only when the id differs from the current selection.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class PerformanceByPerSelectCallback(private val viewModel: WorkingVModel) :
    (BaseListDialogBean) -> Unit {

    override fun invoke(selIt: BaseListDialogBean) {
        selIt.let {
            // Picking the type already selected starts no new query.
            if (viewModel.mPerformanceByPerSelBean?.id != selIt.id) {
                viewModel.mPerformanceByPerSelBean = selIt
                viewModel.queryPerformanceObjectPageByPer()
            }
        }
    }

}
