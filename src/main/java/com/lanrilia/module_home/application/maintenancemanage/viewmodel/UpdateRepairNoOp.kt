/*
 * A () -> Unit singleton whose invoke does nothing.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

/**
 * updateRepair 使用的空回调
 */
object UpdateRepairNoOp : () -> Unit {

    override fun invoke() {
    }

}
