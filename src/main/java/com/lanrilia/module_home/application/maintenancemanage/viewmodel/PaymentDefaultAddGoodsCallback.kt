/*
 * A singleton no-argument function object whose invoke call does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

internal object PaymentDefaultAddGoodsCallback : () -> Unit {
    override fun invoke() {
    }
}
