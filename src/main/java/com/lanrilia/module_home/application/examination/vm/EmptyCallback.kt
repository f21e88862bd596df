/*
 * Shared callback that does nothing, for any slot typed () -> Unit.
 */
package com.lanrilia.module_home.application.examination.vm

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
