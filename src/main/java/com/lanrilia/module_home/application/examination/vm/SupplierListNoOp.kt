package com.lanrilia.module_home.application.examination.vm

/**
 * Empty zero-argument callback; invoking it does nothing and returns Unit.
 */
internal class SupplierListNoOp : Function0<Unit> {
    override fun invoke() {}
}
