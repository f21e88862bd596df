package com.lanrilia.module_home.application.trafficregister.vm

/**
 * No-op completion callback for the delete-by-id request; only satisfies () -> Unit.
 */
internal object DeleteBookByIdDone : () -> Unit {
    override fun invoke() {
        // nothing to do on completion
    }
}
