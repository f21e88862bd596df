package com.lanrilia.module_home.application.maintenancemanage.viewmodel

/**
 * Singleton no-op of type () -> Unit; calling it does nothing.
 */
internal object MaintenanceManageVModelQuerySalesParam8 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
