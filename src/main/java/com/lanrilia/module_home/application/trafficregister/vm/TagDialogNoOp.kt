/*
 * Singleton callback with an empty body; invoking it has no side effects.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object TagDialogNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
