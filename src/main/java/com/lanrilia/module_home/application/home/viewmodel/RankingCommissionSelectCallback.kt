/*
 * Applies the type picked for the commission ranking, storing it and reloading the commission
 * record page only when its id differs from the current selection.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class RankingCommissionSelectCallback(private val viewModel: WorkingVModel) :
    (BaseListDialogBean) -> Unit {

    override fun invoke(selIt: BaseListDialogBean) {
        selIt.let {
            // Choosing the current type again issues no query.
            if (viewModel.mCommissionRecordSelBean.id != selIt.id) {
                viewModel.mCommissionRecordSelBean = selIt
                viewModel.queryCommissionRecordPage()
            }
        }
    }

}
