/*
 * Packs the distributor id, the outgoing counter id (empty string when null), the bill id and
 * jewelList into a bundle. It then opens /home/add_inventory_jw_page in a container activity.
 */
package com.lanrilia.module_home.application.groupallocation

import android.os.Bundle

class StartInventoryJwPage(private val activity: AddGroupAllocationAct): ()->Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("add_inventory_jw_distidout_id", activity.distId)
        bundle.putString("add_inventory_jw_counteridout_id", activity.counterOutId ?: "")
        bundle.putString("add_inventory_jw_bill_id", activity.bill?.id)
        bundle.putParcelableArrayList("storereturns_detail_list_jw", activity.jewelList)
        activity.startContainerActivity("/home/add_inventory_jw_page", bundle)
    }

}
