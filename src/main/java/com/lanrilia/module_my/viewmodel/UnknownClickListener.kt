/*
 * On tap, asks the view model to save the unknown sex value.
 */
package com.lanrilia.module_my.viewmodel

import android.view.View
import com.lanrilia.lib_common.enum_.UserSexEnum
import com.kongzue.dialog.v3.CustomDialog

/** 未知性别：点击监听 */
class UnknownClickListener(
    private val vm: UserInfoVM,
    private val callbacks: (String) -> Unit,
    private val dialog: CustomDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // UnknownSexCallback is handed the caller's callbacks and dialog to handle the result.
        vm.updateSex(UserSexEnum.UNKNOWN.value, UnknownSexCallback(callbacks, dialog))
    }
}
