package com.lanrilia.module_home.application.trafficregister.vm

/**
 * No-op completion callback for the district list request; only satisfies () -> Unit.
 */
internal object DistInfoList2Done : () -> Unit {
    override fun invoke() {
        // nothing to do on completion
    }
}
