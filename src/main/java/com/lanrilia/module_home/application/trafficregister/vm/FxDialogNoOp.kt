/*
 * Singleton do-nothing callback; invoking it simply returns Unit with no effect.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object FxDialogNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
