/*
 * A no-argument function whose invoke does nothing.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

object LoadStockStatisticsNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
