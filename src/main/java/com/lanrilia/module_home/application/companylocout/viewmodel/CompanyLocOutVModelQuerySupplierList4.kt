package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * This callback's invoke is empty, so calling it changes nothing.
 */
object CompanyLocOutVModelQuerySupplierList4: Function0<Unit> {

    override fun invoke() {
    }
}
