/*
 * No-op Function0 singleton whose invoke does nothing and returns Unit.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnCountersPageEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
