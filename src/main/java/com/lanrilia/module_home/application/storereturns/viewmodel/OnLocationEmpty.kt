/*
 * Singleton Function0 whose invoke ignores everything and returns Unit.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnLocationEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
