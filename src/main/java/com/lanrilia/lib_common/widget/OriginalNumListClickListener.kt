/*
 * Click handler that opens the inventory jewelry detail route through ARouter. It passes a Bundle
 * holding a false KEY flag, the bean's number and the DEFAULT detail type.
 */
package com.lanrilia.lib_common.widget

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum

internal class OriginalNumListClickListener(private val bean: InventoryJewelryInfoBean?) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // 明细
        val bundle = Bundle()
        bundle.putBoolean("KEY", false)
        // A null bean stores a null number, so the page still receives the key but with no value.
        bundle.putString("barcode_query_scan_jw_number", bean?.number)
        bundle.putInt(
            "inventory_jw_detail_type",
            InventoryJewelryDetailEnum.DEFAULT.value
        )
        ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
            .with(bundle).navigation()
    }

}
