package com.lanrilia.module_home.application.groupallocation.viewmodel

// Callback that does nothing.
internal object GetBillCategoryNoOp : () -> Unit {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    override fun invoke() {}
}
