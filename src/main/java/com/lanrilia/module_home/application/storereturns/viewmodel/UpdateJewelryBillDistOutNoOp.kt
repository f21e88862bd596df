/*
 * Supplies a shared function value that does nothing when invoked, for no-argument callbacks.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

internal object UpdateJewelryBillDistOutNoOp : () -> Unit {
    override fun invoke() {}
}
