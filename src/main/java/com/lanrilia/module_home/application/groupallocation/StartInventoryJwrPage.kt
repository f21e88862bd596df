/*
 * Opens /home/add_inventory_jwr_page with the distributor, counter and bill ids, jewelryList and a
 * fixed input dialog title. It differs from the jew page in requiring an outgoing counter first.
 */
package com.lanrilia.module_home.application.groupallocation

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.module_home.R

class StartInventoryJwrPage(private val activity: AddGroupAllocationAct): ()->Unit {
    override fun invoke() {
        val jewelCounterInId = activity.counterOutId
        // A null or empty counterOutId shows an error toast and stops before anything is opened.
        if (TextUtils.isEmpty(jewelCounterInId)) {
            ToastUtils.showShort(activity.getString(R.string.module_home_storeallocation_tserr2))
            return
        }
        val bundle = Bundle()
        bundle.putString("add_inventory_jw_distidout_id", activity.distId)
        bundle.putString("add_inventory_jw_counteridout_id", activity.counterOutId ?: "")
        bundle.putString("add_inventory_jw_bill_id", activity.bill?.id)
        bundle.putParcelableArrayList("storereturns_detail_list_jwr", activity.jewelryList)
        bundle.putString("add_inventory_jwr_inputdialog_title", "调拨")
        activity.startContainerActivity("/home/add_inventory_jwr_page", bundle)
    }

}
