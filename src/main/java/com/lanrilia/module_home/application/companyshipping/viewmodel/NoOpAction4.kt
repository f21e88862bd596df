package com.lanrilia.module_home.application.companyshipping.viewmodel

/**
 * Empty no-argument callback; invoking it changes no state.
 */
private object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
