/*
 * Stateless no-op Function0; calling invoke has no effect, returns Unit.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnBillLockDateEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
