/*
 * Handles a failed audit request by showing the error message carried by the ResponseThrowable as
 * a failure toast on the activity it holds.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

internal class AuditFailureCallback(private val act: AppCompatActivity): (ResponseThrowable) -> Unit{
    override fun invoke(throwable: ResponseThrowable) {
        //仅展示接口返回的失败原因
        LightToastUtil.getInstance().showFailureToastTips(throwable.errMsg, act)
    }

}
