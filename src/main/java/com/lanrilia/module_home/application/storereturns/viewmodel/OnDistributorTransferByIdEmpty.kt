/*
 * Stateless Function0 singleton; invoke returns Unit with no side effects.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnDistributorTransferByIdEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
