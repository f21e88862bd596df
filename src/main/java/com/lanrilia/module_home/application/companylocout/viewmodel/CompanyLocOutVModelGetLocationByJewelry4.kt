package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * Empty no-argument callback: calling it changes no state at all.
 */
object CompanyLocOutVModelGetLocationByJewelry4: Function0<Unit> {

    override fun invoke() {
    }
}
