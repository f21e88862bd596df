/*
 * Shows a success toast on the given activity when invoked with a true result.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.util.LightToastUtil

internal class HomePlanSendSuccess(private val act: AppCompatActivity) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        // A null or false result shows nothing, so only an explicit true counts as success.
        if (it == true) {
            LightToastUtil.getInstance().showSuccessToastTips("发送成功", act)
        }
    }
}
