/*
 * Packs the activity's shipper, counter, bill, location and brand ids plus jewelList into a
 * Bundle, then opens the jewelry inventory route tagged with the CMP kind.
 */
package com.lanrilia.module_home.application.companyshipping

import android.os.Bundle
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum

/**
 * 进入珠宝首饰盘点页面
 */
internal class JewelInventoryOpener(private val activity: CompanyShAddAct) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString(
            "add_inventory_jw_distidout_id",
            activity.distId
        )
        // A null counterId is sent as an empty string, while the other ids pass through as they
        // are.
        bundle.putString(
            "add_inventory_jw_counteridout_id",
            activity.counterId ?: ""
        )
        bundle.putString("add_inventory_jw_bill_id", activity.editBill?.id)
        // The list goes in as a parcelable array list, so its items must be Parcelable.
        bundle.putParcelableArrayList(
            "storereturns_detail_list_jw",
            activity.jewelList
        )
        bundle.putString("add_inventory_jwr_loc_id", activity.locationId)
        bundle.putString("add_inventory_jwr_brand_id", activity.brandId)
        bundle.putString(
            "add_inventory_kind",
            StoreReturnsKindEnum.CMP.value
        )
        activity.startContainerActivity("/home/add_inventory_jw_page", bundle) // 页面跳转
    }
}
