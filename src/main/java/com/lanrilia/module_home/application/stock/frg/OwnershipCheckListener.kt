/*
 * Handles the lookup result for a scanned barcode. If the fragment's distId is set and differs
 * from the record's, and the record's alwDiffDistInventory is "Y", a notice dialog is shown and
 * processJewelryDetail(bean, false, true) runs from its button.
 */
package com.lanrilia.module_home.application.stock.frg

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.util.DialogUtils

internal class OwnershipCheckListener(private val frg: StockCheckOnlineFrg, private val number: String) :
    (InventoryJewelryInfoBean?) -> Unit {
    override fun invoke(bean: InventoryJewelryInfoBean?) {
        // 判断扫描的条码是否属于当前门店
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
            return
        }

        // Any other case, including a null bean whose flag is then null, is processed at once with
        // the default arguments.
        frg.processJewelryDetail(bean)
    }
}
