/*
 * Zero-argument callback that does nothing when invoked, usable wherever Function0 is required.
 */
package com.lanrilia.module_home.application.examination.vm

internal class DeptNoOp : Function0<Unit> {
    override fun invoke() {}
}
