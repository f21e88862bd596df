/*
 * Singleton no-argument function whose invoke has an empty body and does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QuerySalesParamMetalNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
