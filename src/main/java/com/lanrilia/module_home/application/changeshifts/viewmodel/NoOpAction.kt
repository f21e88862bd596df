/*
 * Defines a file-private no-argument callback whose invoke has an empty body.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

/** 无操作回调 */
private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
