/*
 * An object implementing Function0 with an empty invoke, usable wherever a do-nothing callback is
 * needed.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

object QuerySupplierListNoOp: Function0<Unit> {

    override fun invoke() {
    }
}
