/*
 * Singleton no-argument function that returns Unit and has no effect.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QuerySalesParamMainStoneNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
