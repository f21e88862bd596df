/*
 * When invoked, asks the view model to select photos for the given activity.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity

/** 从相册选图. */
class ClickAddPhotosAction(
    private val vm: FixedBillsVm,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        vm.selectPhotos(activity)
    }
}
