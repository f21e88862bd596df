/*
 * A click listener that asks UserInfoVM to set the sex to UserSexEnum.MAN.value. The SexMaleResult
 * passed with the request reports that value to callbacks and dismisses the dialog, but only once
 * the update succeeds.
 */
package com.lanrilia.module_my.viewmodel

import android.view.View
import com.lanrilia.lib_common.enum_.UserSexEnum
import com.kongzue.dialog.v3.CustomDialog

class MaleClickListener(
    private val vm: UserInfoVM,
    private val callbacks: (String) -> Unit,
    private val dialog: CustomDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        vm.updateSex(
            UserSexEnum.MAN.value,
            SexMaleResult(
                callbacks,
                dialog
            )
        )
    }
}
