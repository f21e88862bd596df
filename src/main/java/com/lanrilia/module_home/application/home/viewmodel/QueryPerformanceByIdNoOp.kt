/*
 * Provides one shared no-argument function object whose invoke does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object QueryPerformanceByIdNoOp : () -> Unit {
    override fun invoke() {}
}
