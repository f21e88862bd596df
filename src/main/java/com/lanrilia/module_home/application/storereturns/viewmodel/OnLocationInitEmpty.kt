/*
 * Stateless Function0 no-op; invoking it only returns Unit, nothing more.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnLocationInitEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
