/*
 * Applies the terminal performance type picked in the picker. Only a type whose id differs from
 * the current one is stored, and only then is the per-district performance page queried again.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class PerformanceByStoreSelectCallback(private val viewModel: WorkingVModel) :
    (BaseListDialogBean) -> Unit {

    override fun invoke(selIt: BaseListDialogBean) {
        selIt.let {
            // Reselecting the same type leaves the data as it is.
            if (viewModel.mPerformanceByStoreSelBean?.id != selIt.id) {
                viewModel.mPerformanceByStoreSelBean = selIt
                viewModel.queryPerformanceObjectPageByDist()
            }
        }
    }

}
