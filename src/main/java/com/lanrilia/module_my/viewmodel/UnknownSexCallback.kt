/*
 * Handles the result of saving the unknown sex value.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.lib_common.enum_.UserSexEnum
import com.kongzue.dialog.v3.CustomDialog

/** 未知性别：成功回调后的处理 */
class UnknownSexCallback(
    private val callbacks: (String) -> Unit,
    private val dialog: CustomDialog
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // On failure nothing happens: the dialog stays open and callbacks is not called.
        if (isSuccess) {
            callbacks.invoke(UserSexEnum.UNKNOWN.value)
            dialog.doDismiss()
        }
    }
}
