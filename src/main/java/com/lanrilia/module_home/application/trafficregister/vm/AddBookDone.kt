package com.lanrilia.module_home.application.trafficregister.vm

/**
 * No-op completion callback, used where a () -> Unit handler is required.
 */
internal object AddBookDone : () -> Unit {
    override fun invoke() {
        // nothing to do on completion
    }
}
