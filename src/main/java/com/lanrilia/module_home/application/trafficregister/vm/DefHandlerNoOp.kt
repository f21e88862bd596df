/*
 * Shared singleton callback whose invocation does nothing and returns Unit.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object DefHandlerNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
