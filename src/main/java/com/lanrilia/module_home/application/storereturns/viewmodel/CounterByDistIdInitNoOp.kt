/*
 * A private object implementing a zero-argument function that does nothing.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

private object CounterByDistIdInitNoOp : () -> Unit {
    override fun invoke() = Unit
}
