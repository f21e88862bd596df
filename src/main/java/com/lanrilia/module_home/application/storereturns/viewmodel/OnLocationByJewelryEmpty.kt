/*
 * No-op Function0: each invoke call simply returns Unit, nothing else.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

object OnLocationByJewelryEmpty : Function0<Unit> {
    override fun invoke() = Unit
}
