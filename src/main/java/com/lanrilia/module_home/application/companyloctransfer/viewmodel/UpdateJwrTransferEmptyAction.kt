/*
 * Provides one shared no-op () -> Unit callback.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

internal object UpdateJwrTransferEmptyAction : () -> Unit {
    /**
     * An empty body, so each call has no effect.
     */
    override fun invoke() {
    }
}
