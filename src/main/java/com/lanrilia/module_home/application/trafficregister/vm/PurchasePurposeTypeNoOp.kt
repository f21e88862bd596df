/*
 * Do-nothing singleton callback; each call returns Unit without touching any state.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object PurchasePurposeTypeNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
