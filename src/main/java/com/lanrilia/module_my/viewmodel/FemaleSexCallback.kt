/*
 * Handles the result of a sex update. On success it reports UserSexEnum.FEMALE.value to callbacks
 * and then dismisses the dialog. On failure it does nothing, so the dialog stays open.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.lib_common.enum_.UserSexEnum
import com.kongzue.dialog.v3.CustomDialog

class FemaleSexCallback(
    private val callbacks: (String) -> Unit,
    private val dialog: CustomDialog
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            callbacks.invoke(UserSexEnum.FEMALE.value)
            dialog.doDismiss()
        }
    }
}
