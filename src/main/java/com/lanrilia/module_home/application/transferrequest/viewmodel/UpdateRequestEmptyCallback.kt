/*
 * Declares a singleton function, visible only in this file, whose invocation does nothing.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

private object UpdateRequestEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
