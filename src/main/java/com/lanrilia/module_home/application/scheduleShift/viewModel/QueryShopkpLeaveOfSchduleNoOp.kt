/*
 * Empty function; calling it has no effect and returns nothing.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

internal fun queryShopkpLeaveOfSchduleNoOp() {

}
