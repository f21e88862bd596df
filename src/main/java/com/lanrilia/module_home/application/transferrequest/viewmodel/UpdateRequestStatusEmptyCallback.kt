/*
 * Declares a file-private no-argument function object that returns Unit and does nothing else.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

private object UpdateRequestStatusEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
