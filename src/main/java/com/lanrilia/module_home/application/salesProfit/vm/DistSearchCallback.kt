/*
 * Forwards each search string to the "HOME_DIST_SEARCH" channel of FlowEventBus.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import com.lanrilia.core.bus.FlowEventBus

internal object DistSearchCallback : (String) -> Unit {
    override fun invoke(str: String) {
        FlowEventBus.with<String>("HOME_DIST_SEARCH").post(str)
    }
}
