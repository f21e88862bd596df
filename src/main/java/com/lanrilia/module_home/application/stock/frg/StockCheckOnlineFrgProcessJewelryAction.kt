/*
 * Deferred action that passes a captured jewelry record to the fragment's processJewelry; a null
 * record makes it do nothing.
 */
package com.lanrilia.module_home.application.stock.frg

import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean

internal class StockCheckOnlineFrgProcessJewelryAction(private val frg: StockCheckOnlineFrg, private val bean: InventoryJewelryInfoBean?) :
    () -> Unit {
    override fun invoke() {
        frg.processJewelry(bean ?: return)
    }
}
