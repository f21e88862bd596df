/*
 * Handles a tap on a duty row. It saves the chosen team's id and name, dismisses the popup, then
 * posts queryNetChangeStore to queryNetDataResult so observers react to the new duty.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.view.View

import com.lanrilia.lib_common.entity.HomeDistIdSaveUtil
import com.lanrilia.lib_common.entity.TeamBean
import com.lanrilia.lib_common.widget.JqzPopupWindow

internal class DutySelectClickListener(
    private val bean: TeamBean,
    private val pop: JqzPopupWindow,
    private val viewModel: WorkingVModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        HomeDistIdSaveUtil.apply {
            // A null id or name is saved as an empty string.
            saveDutyId(bean.teamId?:"")
            saveDutyName(bean.teamName?:"")
        }
        pop.dismiss()
        viewModel.queryNetDataResult.postValue(viewModel.queryNetChangeStore)
    }
}
