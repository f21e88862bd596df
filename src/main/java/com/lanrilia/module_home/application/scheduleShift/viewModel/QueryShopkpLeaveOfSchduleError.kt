/*
 * Runs the given callback right away and does nothing else.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

internal fun queryShopkpLeaveOfSchduleError(onSuccess: () -> Unit) {
    onSuccess()
}
