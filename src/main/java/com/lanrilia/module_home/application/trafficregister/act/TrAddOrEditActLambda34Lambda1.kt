package com.lanrilia.module_home.application.trafficregister.act

import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.module_home.application.trafficregister.adapter.MaskAdapter

internal class TrAddOrEditActLambda34Lambda1(private val act: TrAddOrEditAct) : () -> Unit {
    override fun invoke() {
        // Rebuilds the adapter with selected masks only; baseListMask must be non-null here.
        act.mBinding.rvMask.adapter =
            MaskAdapter(act, act.mViewModel.baseListMask!!.filterTo(ArrayList<CustomTagBean>()) { it.selected })
    }
}
