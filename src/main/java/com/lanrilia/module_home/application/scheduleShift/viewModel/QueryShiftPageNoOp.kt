/*
 * An empty no-argument callback whose invoke does nothing at all.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

private object QueryShiftPageNoOp : () -> Unit {
    override fun invoke() {

    }
}
