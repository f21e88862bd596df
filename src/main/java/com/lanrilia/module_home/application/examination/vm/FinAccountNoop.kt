package com.lanrilia.module_home.application.examination.vm

/**
 * Zero-argument callback that performs no action when invoked.
 */
internal class FinAccountNoop : Function0<Unit> {
    override fun invoke() {}
}
