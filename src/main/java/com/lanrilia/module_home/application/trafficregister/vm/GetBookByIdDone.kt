package com.lanrilia.module_home.application.trafficregister.vm

/**
 * No-op completion callback for the get-by-id request; only satisfies () -> Unit.
 */
internal object GetBookByIdDone : () -> Unit {
    override fun invoke() {
        // nothing to do on completion
    }
}
