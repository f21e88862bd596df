/*
 * Provides one shared no-argument function object whose invoke does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object QueryCommissionPageNoOp : () -> Unit {
    override fun invoke() {}
}
