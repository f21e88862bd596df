/*
 * Packs the shipper, counter, bill and location ids plus jewelryList into a Bundle, then opens the
 * accessory inventory route with the CMP kind and a "发货" input dialog title.
 */
package com.lanrilia.module_home.application.companyshipping

import android.os.Bundle
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum

/**
 * 进入饰品盘点页面
 */
internal class JwrInventoryOpener(private val activity: CompanyShAddAct) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString(
            "add_inventory_jw_distidout_id",
            activity.distId
        )
        // A null counterId is sent as an empty string.
        bundle.putString(
            "add_inventory_jw_counteridout_id",
            activity.counterId ?: ""
        )
        bundle.putString("add_inventory_jw_bill_id", activity.editBill?.id)
        bundle.putParcelableArrayList(
            "storereturns_detail_list_jwr",
            activity.jewelryList
        )
        bundle.putString("add_inventory_jwr_loc_id", activity.locationId)
        // The brand id is always sent blank for this route, unlike the jewelry opener, which
        // passes the activity's brandId.
        bundle.putString("add_inventory_jwr_brand_id", "")
        bundle.putString(
            "add_inventory_kind",
            StoreReturnsKindEnum.CMP.value
        )
        bundle.putString(
            "add_inventory_jwr_inputdialog_title",
            "发货"
        )
        activity.startContainerActivity("/home/add_inventory_jwr_page", bundle) // 页面跳转
    }
}
