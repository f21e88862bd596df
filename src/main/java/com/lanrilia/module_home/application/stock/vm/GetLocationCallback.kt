/*
 * Declares a no-argument callback object whose invoke body does nothing.
 */
package com.lanrilia.module_home.application.stock.vm

internal object GetLocationCallback : () -> Unit {
    override fun invoke() {
    }
}
