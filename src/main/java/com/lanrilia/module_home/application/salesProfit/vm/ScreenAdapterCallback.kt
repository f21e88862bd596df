/*
 * Provides a two-Int callback whose invoke ignores both values.
 */
package com.lanrilia.module_home.application.salesProfit.vm

internal object ScreenAdapterCallback : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {}
}
