package com.lanrilia.module_home.application.maintenancemanage.viewmodel

/**
 * Singleton no-op; its invocation returns immediately and touches no state.
 */
internal object MaintenanceManageVModelQueryRepairPage4 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
