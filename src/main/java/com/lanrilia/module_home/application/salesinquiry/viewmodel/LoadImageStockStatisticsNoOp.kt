/*
 * A no-argument function whose invoke does nothing.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

object LoadImageStockStatisticsNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
