package com.lanrilia.module_home.application.home.viewmodel

/**
 * Also does nothing; a single instance serves every caller needing a () -> Unit.
 */
internal object QueryCommissionPageNoOp8 : () -> Unit {
    override fun invoke() {}
}
