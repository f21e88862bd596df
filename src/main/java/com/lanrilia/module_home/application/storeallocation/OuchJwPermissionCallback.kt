/*
 * Opens the ouch-jewelry add page after permissions are granted, but only when an out counter has
 * been chosen; otherwise it shows a toast and stops. The bundle matches the one in
 * InventoryJwPermissionCallback, except that jewelryItems goes under a different list key and an
 * input dialog title is added.
 */
package com.lanrilia.module_home.application.storeallocation

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.module_home.R

class OuchJwPermissionCallback(private val act: AddStoreAllocationAct) : Function0<Unit> {
    override fun invoke() {
        // Because of this early return, outCounterId is non-empty below, so its empty-string
        // fallback is never used when the page opens.
        if (TextUtils.isEmpty(act.outCounterId)) {
            ToastUtils.showShort(act.getString(R.string.module_home_storeallocation_tserr2))
            return
        }
        val bundle = Bundle()
        bundle.putString(
                "add_inventory_jw_distidout_id",
                act.outDistId
        )
        bundle.putString(
                "add_inventory_jw_counteridout_id",
                act.outCounterId ?: ""
        )
        bundle.putString(
                "add_inventory_jw_bill_id",
                act.bill?.id
        )
        bundle.putParcelableArrayList(
                "storereturns_detail_list_jwr",
                act.jewelryItems
        )
        // The title is a fixed literal rather than a string resource, unlike the toast above.
        bundle.putString(
                "add_inventory_jwr_inputdialog_title", "调拨"
        )
        act.startContainerActivity(
                "/home/add_inventory_jwr_page",
                bundle
        )
    }
}
