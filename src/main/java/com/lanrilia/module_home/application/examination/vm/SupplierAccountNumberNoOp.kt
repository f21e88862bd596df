package com.lanrilia.module_home.application.examination.vm

/**
 * Zero-argument callback with an empty invoke, for callers needing a Function0.
 */
internal class SupplierAccountNumberNoOp : Function0<Unit> {
    override fun invoke() {}
}
