package com.lanrilia.module_home.application.trafficregister.vm

/**
 * No-op completion callback for the user-by-district dialog request; only satisfies () -> Unit.
 */
internal object GetUserByDistIdDialogDone : () -> Unit {
    override fun invoke() {
        // nothing to do on completion
    }
}
