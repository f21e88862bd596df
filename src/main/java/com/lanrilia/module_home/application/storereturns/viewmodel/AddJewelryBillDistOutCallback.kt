/*
 * Stateless singleton function object whose invoke takes nothing and does nothing.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

/**
* 添加珠宝配货出库单请求的空回调
*/
object AddJewelryBillDistOutCallback : () -> Unit {
    override fun invoke() {}
}
