/*
 * Singleton no-op callback, usable wherever a () -> Unit is required.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object UpdateBookEmptyCallback : () -> Unit {

    override fun invoke() {
    }
}
