/*
 * Stateless singleton function object whose invoke takes nothing and does nothing.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

/**
* 解除单据锁定信息请求的空回调
*/
object DeleteBillLockCallback : () -> Unit {
    override fun invoke() {}
}
