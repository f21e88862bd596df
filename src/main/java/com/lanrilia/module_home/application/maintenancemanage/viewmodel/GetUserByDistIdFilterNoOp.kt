/*
 * Singleton function object whose invocation does nothing and returns Unit.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

object GetUserByDistIdFilterNoOp : () -> Unit {
    override fun invoke() = Unit
}
