/*
 * Stateless no-op Function0: invoking it does nothing and returns Unit.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnAutoReturnPermissionEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
