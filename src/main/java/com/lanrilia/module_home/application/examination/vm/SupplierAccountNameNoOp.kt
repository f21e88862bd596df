package com.lanrilia.module_home.application.examination.vm

/**
 * Zero-argument callback whose invoke body is empty, returning Unit.
 */
internal class SupplierAccountNameNoOp : Function0<Unit> {
    override fun invoke() {}
}
