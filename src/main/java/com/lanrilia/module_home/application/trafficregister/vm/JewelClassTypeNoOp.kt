/*
 * Singleton no-argument function that ignores every call and just returns Unit.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object JewelClassTypeNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
