package com.lanrilia.module_home.application.trafficregister.act

import android.os.Bundle

internal class TrAddOrEditActLambda9Lambda1(private val act: TrAddOrEditAct) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.apply {
            // A null editBean puts a null bill id, while distId always comes from addBean.
            putString("add_inventory_jw_distidout_id", act.mViewModel.addBean.distId)
            putString("add_inventory_jw_bill_id", act.mViewModel.editBean?.id)
            putParcelableArrayList("storereturns_detail_list_jw", act.jewelList)
        }
        act.startContainerActivity(
            "/home/TRAFFICREGISTER_ADDGOODS",
            bundle
        )
    }
}
