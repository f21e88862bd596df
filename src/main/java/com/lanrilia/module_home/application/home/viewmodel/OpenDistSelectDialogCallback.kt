/*
 * Refills the given district list from the view model's home data, marks the first district
 * checked, redraws the RecyclerView and selects that district in the view model.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.recyclerview.widget.RecyclerView

import com.lanrilia.lib_common.entity.Dist

internal class OpenDistSelectDialogCallback(
    private val dists : MutableList<Dist>,
    private val viewModel : WorkingVModel,
    private val view : RecyclerView
) : () -> Unit {
    override fun invoke() {
        dists.clear()
        // regionDists must be non-null here, and the next line also needs it to be non-empty.
        dists.addAll(viewModel.homeBean?.appUserPosiRspVo?.regionDists!!)
        dists[0].checked = true
        view.adapter!!.notifyDataSetChanged()
        viewModel.selectDist(dists[0])
    }
}
