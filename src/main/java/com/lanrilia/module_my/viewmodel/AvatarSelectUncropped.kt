/*
 * A no-argument action that calls UserInfoVM.selectAvatarPic with false as its boolean argument
 * and forwards the activity and callbacks.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity

internal class AvatarSelectUncropped(
    private val vm: UserInfoVM,
    private val activity: Activity,
    private val callbacks: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm.selectAvatarPic(activity, false, callbacks)
    }
}
