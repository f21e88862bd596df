package com.lanrilia.module_home.application.trafficregister.vm

/**
 * No-op completion callback for the age type request; only satisfies () -> Unit.
 */
internal object InitAgeTypeDone : () -> Unit {
    override fun invoke() {
        // nothing to do on completion
    }
}
