/*
 * Action that opens the camera picker for the given activity through the view model's
 * openCameraSelector.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity

internal class OpenCameraAction(
    private val vm: ApprovalDetailAdapterVm,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        vm.openCameraSelector(activity)
    }
}
