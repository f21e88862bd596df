/*
 * Opens the jw entry page through the activity's container. It passes the bill id, the current
 * jewelList, the out location id and the LOC_OUT kind in a Bundle.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.os.Bundle

import com.lanrilia.lib_common.entity.StoreReturnsKindEnum

class OpenJwBillPage(
    private val activity: CompanyLocTransferAddAct
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle().apply {
            putString("add_inventory_jw_bill_id", activity.transferDetail?.id)
            putParcelableArrayList("storereturns_detail_list_jw", activity.jewelList)
            // The out location goes under a key containing jwr, even on this jw page.
            putString("add_inventory_jwr_loc_id", activity.outLocId)
            putString("add_inventory_kind", StoreReturnsKindEnum.LOC_OUT.value)
        }
        activity.startContainerActivity("/home/add_inventory_jw_page", bundle)
    }
}
