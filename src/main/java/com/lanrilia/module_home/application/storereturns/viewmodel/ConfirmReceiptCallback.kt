/*
 * Stateless singleton function object whose invoke takes nothing and does nothing.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

/**
* 确认公司收货请求的空回调
*/
object ConfirmReceiptCallback : () -> Unit {
    override fun invoke() {}
}
