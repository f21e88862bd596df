/*
 * Stateless no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object WorkingNetModelQueryCustomerPhoneNoop : () -> Unit {
    override fun invoke() {}
}
