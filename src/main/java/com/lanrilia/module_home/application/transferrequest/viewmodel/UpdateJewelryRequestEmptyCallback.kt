/*
 * Declares a file-private singleton no-argument function that does nothing and returns Unit.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

private object UpdateJewelryRequestEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
