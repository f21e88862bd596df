/*
 * Counterpart of OpenJwBillPage for the jwr page. It bundles jewelryList instead of jewelList,
 * adds an input dialog title and routes to the jwr page path.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.os.Bundle

import com.lanrilia.lib_common.entity.StoreReturnsKindEnum

class OpenJwrBillPage(
    private val activity: CompanyLocTransferAddAct
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle().apply {
            // A null transferDetail puts a null id, which BillDateSelectAction also treats as a
            // new bill.
            putString("add_inventory_jw_bill_id", activity.transferDetail?.id)
            putParcelableArrayList("storereturns_detail_list_jwr", activity.jewelryList)
            putString("add_inventory_jwr_loc_id", activity.outLocId)
            putString("add_inventory_kind", StoreReturnsKindEnum.LOC_OUT.value)
            putString("add_inventory_jwr_inputdialog_title", "调库")
        }
        activity.startContainerActivity("/home/add_inventory_jwr_page", bundle)
    }
}
