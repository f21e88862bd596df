/*
 * Singleton no-argument function; invoking it has no effect and returns Unit.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object QueryRepairPageNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
