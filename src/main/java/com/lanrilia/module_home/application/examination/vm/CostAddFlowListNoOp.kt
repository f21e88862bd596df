/*
 * Zero-argument callback whose invoke does nothing, for callers expecting a Function0.
 */
package com.lanrilia.module_home.application.examination.vm

internal class CostAddFlowListNoOp : Function0<Unit> {
    override fun invoke() {}
}
