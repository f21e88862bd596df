/*
 * A singleton no-argument function object whose invoke call does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object FactoryAreaDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
