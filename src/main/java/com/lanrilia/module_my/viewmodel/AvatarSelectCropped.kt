/*
 * A no-argument action that calls UserInfoVM.selectAvatarPic with true as its boolean argument and
 * forwards the activity and callbacks.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity

internal class AvatarSelectCropped(
    private val vm: UserInfoVM,
    private val activity: Activity,
    private val callbacks: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm.selectAvatarPic(activity, true, callbacks)
    }
}
