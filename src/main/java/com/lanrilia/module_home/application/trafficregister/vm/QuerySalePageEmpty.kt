/*
 * A stateless no-op callback, so invoking it never does anything.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object QuerySalePageEmpty: () -> Unit {
    override fun invoke() {}
}
