/*
 * Stateless singleton callback; invoking it takes no arguments and changes nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QuerySalesParamMetalCtnNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
