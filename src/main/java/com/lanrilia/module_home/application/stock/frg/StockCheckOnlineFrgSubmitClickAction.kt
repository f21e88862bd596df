/*
 * Invokable wrapper that runs the fragment's submit each time it is called.
 */
package com.lanrilia.module_home.application.stock.frg

internal class StockCheckOnlineFrgSubmitClickAction(private val frg: StockCheckOnlineFrg) :
    () -> Unit {
    override fun invoke() {
        frg.submit()
    }
}
