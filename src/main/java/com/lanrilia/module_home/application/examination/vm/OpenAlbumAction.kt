/*
 * Action that opens the album picker for the given activity through the view model's
 * openAlbumSelector.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity

internal class OpenAlbumAction(
    private val vm: ApprovalDetailAdapterVm,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        vm.openAlbumSelector(activity)
    }
}
