/*
 * Shows a failure toast with the error's errMsg over the given activity when the auto shift
 * schedule post fails.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

private class PostAutoShiftScheduleError(private val act: Activity) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act)
    }
}
