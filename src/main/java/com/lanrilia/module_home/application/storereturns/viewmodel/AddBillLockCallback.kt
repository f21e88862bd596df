/*
 * Stateless singleton function object whose invoke takes nothing and does nothing.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

/**
* 添加单据锁定信息请求的空回调
*/
object AddBillLockCallback : () -> Unit {
    override fun invoke() {}
}
