/*
 * Stateless singleton function object whose invoke takes nothing and does nothing.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

/**
* 删除单据请求的空回调
*/
object DeleteBillByIdCallback : () -> Unit {
    override fun invoke() {}
}
