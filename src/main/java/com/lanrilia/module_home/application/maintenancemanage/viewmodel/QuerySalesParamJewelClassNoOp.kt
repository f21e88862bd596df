/*
 * Stateless singleton callback whose empty invoke takes no arguments and does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QuerySalesParamJewelClassNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
