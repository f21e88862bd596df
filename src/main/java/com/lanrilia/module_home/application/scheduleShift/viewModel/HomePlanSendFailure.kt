/*
 * Shows a failure toast on the given activity, using the error message carried by the
 * ResponseThrowable it is invoked with.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

/**
 * The activity is only used as the host for the toast.
 */
internal class HomePlanSendFailure(private val act: AppCompatActivity) : Function1<ResponseThrowable, Unit> {
    override fun invoke(it: ResponseThrowable) {
        LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act)
    }
}
