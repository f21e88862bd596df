/*
 * Declares a no-argument callback object whose invoke body does nothing.
 */
package com.lanrilia.module_home.application.stock.vm

internal object GetLocationInitCallback : () -> Unit {
    override fun invoke() {
    }
}
