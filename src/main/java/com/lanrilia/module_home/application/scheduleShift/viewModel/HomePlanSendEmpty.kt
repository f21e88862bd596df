/*
 * A callback that takes no arguments and deliberately does nothing.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

internal object HomePlanSendEmpty : Function0<Unit> {
    override fun invoke() {
        //no op
    }
}
