/*
 * Routes a looked-up jewelry record to the fragment's processJewelryDetail. When the record's
 * distId differs from the fragment's, it first shows a notice dialog naming the barcode, and
 * processing then runs only from the dialog button.
 */
package com.lanrilia.module_home.application.stock.frg

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.util.DialogUtils

internal class LiveDataOwnershipCheckListener(private val frg: StockCheckOnlineFrg, private val number: String) :
    (InventoryJewelryInfoBean?) -> Unit {
    override fun invoke(bean: InventoryJewelryInfoBean?) {
        if (!frg.distId.isNullOrEmpty() && frg.distId != bean?.distId && bean?.alwDiffDistInventory == "Y") {
            // 不属于当前门店
            DialogUtils.showSignDialog(
                frg.activity as AppCompatActivity,
                "温馨提示",
                "条码（$number）不属于当前门店的货品",
                "我知道了",
                { _, _ ->
                    // 点击确定
                    frg.processJewelryDetail(bean, false, true)
                    false
                })
            // Returning here keeps processJewelryDetail from also running before the dialog is
            // answered.
            return
        }

        frg.processJewelryDetail(bean)
    }
}
