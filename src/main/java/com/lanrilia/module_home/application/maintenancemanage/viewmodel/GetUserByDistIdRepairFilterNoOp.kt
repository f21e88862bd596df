/*
 * Stateless singleton callback that takes no arguments and does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object GetUserByDistIdRepairFilterNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
