package com.lanrilia.module_home.application.examination.vm

/**
 * Empty Function0 implementation; calling invoke changes nothing and returns Unit.
 */
internal class SupplierAccountBankNoOp : Function0<Unit> {
    override fun invoke() {}
}
