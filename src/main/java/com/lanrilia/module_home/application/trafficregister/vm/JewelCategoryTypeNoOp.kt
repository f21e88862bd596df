/*
 * Stateless object implementing a no-argument function whose invocation performs no work.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object JewelCategoryTypeNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
