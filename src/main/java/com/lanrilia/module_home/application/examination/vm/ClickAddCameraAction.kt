/*
 * When invoked, asks the view model to capture a photo by camera in the given activity.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity

/** 拍照. */
class ClickAddCameraAction(
    private val vm: FixedBillsVm,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        vm.selectPhotoByCamera(activity)
    }
}
