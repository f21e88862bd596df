/*
 * Stateless singleton callback that takes no arguments and performs no action.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QueryJewelryInfoByRepairNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
