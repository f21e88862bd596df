/*
 * Declares another file-private singleton no-argument function whose invoke does nothing and
 * returns Unit.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

private object UpdateRequestStatusSecondEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
