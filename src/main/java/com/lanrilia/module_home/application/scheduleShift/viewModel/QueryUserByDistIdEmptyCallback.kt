/*
 * A do-nothing callback for the member query; invoking it has no effect.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

/**
 * 按部门查询人员空回调
 */
internal object QueryUserByDistIdEmptyCallback : () -> Unit {
    override fun invoke() {
        // NO OPT
    }

}
