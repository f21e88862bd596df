/*
 * Private no-op function object; invoking it does nothing, usable only here.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

/**
 * 空回调
 */
private object GetDistInByIdByRequestEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
