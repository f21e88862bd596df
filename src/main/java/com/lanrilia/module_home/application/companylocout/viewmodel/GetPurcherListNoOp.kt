/*
 * A singleton Function0 whose invoke body is empty, so calling it changes nothing.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object GetPurcherListNoOp: Function0<Unit> {

    override fun invoke() {
    }
}
