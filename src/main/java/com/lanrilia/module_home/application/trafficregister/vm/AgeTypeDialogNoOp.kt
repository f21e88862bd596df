/*
 * Stateless singleton function value that does nothing when invoked.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object AgeTypeDialogNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
