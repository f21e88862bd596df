/*
 * A stateless singleton Function0 whose invoke does nothing, serving as a zero-argument callback.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object GetLocationByJewelryNoOp: Function0<Unit> {

    override fun invoke() {
    }
}
