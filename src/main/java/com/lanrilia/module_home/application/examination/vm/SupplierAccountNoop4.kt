package com.lanrilia.module_home.application.examination.vm

/**
 * Empty Function0 used where a callback must be supplied.
 */
internal class SupplierAccountNoop4 : Function0<Unit> {
    override fun invoke() {}
}
