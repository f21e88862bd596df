package com.lanrilia.module_home.application.maintenancemanage.viewmodel

/**
 * Stateless singleton () -> Unit; each call returns at once without side effects.
 */
internal object MaintenanceManageVModelGetUserByDistIdRepairDialog8 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
