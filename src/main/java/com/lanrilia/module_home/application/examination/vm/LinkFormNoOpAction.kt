/*
 * Action that does nothing when invoked, for use wherever a callback is required.
 */
package com.lanrilia.module_home.application.examination.vm

internal object LinkFormNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
