/*
 * A do-nothing callback; invoking it has no effect at all.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

/**
 * 按部门查询班组空回调
 */
internal object QueryTeamByDistIdEmptyCallback : () -> Unit {
    override fun invoke() {
        // NO OPT
    }
}
