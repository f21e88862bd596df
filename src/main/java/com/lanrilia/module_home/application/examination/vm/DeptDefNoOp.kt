/*
 * Empty zero-argument callback; invoking it has no effect and returns Unit.
 */
package com.lanrilia.module_home.application.examination.vm

internal class DeptDefNoOp : Function0<Unit> {
    override fun invoke() {}
}
