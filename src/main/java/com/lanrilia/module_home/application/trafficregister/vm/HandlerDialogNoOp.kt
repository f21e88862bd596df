/*
 * Reusable singleton callback with an empty body, so calling it has no effect.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object HandlerDialogNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
