/*
 * Stateless singleton callback; invoking it has no effect and returns Unit.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object GetUserByDistIdRepairNewRepairNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
