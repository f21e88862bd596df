/*
 * Stateless no-argument callback; invoking it has no effect.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object WorkingNetModelQueryBillSaleTimesNoop : () -> Unit {
    override fun invoke() {
    }
}
