/*
 * Opens the inventory-jewelry add page in a container activity, passing the out distributor, out
 * counter, bill id and current jewelItems. It runs as the granted callback of the permission check
 * in JewelryTypeSelectListener.
 */
package com.lanrilia.module_home.application.storeallocation

import android.os.Bundle

class InventoryJwPermissionCallback(private val act: AddStoreAllocationAct) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString(
                "add_inventory_jw_distidout_id",
                act.outDistId
        )
        // A missing counter is sent as an empty string, while a missing distributor or bill id is
        // put as null.
        bundle.putString(
                "add_inventory_jw_counteridout_id",
                act.outCounterId ?: ""
        )
        bundle.putString(
                "add_inventory_jw_bill_id",
                act.bill?.id
        )
        bundle.putParcelableArrayList(
                "storereturns_detail_list_jw",
                act.jewelItems
        )
        act.startContainerActivity(
                "/home/add_inventory_jw_page",
                bundle
        )
    }
}
