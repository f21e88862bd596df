package com.lanrilia.module_home.application.maintenancemanage.viewmodel

/**
 * Stateless () -> Unit singleton whose invocation has no effect at all.
 */
internal object MaintenanceManageVModelQuerySalesParam12 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
