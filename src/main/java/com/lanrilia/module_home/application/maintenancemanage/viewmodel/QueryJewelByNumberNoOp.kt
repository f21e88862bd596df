/*
 * Singleton no-argument function whose invoke has an empty body, so calling it does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QueryJewelByNumberNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
