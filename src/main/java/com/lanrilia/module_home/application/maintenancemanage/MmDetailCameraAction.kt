/*
 * Function object that forwards each invocation to act.startOpenCamera().
 */
package com.lanrilia.module_home.application.maintenancemanage

/**
 * 摄像头触发的Action
 */
class MmDetailCameraAction(private val act: MmDetailAct) : () -> Unit {
    override fun invoke() {
        act.startOpenCamera()
    }
}
