/*
 * Shows the error message carried by a failed save or publish as a failure toast on the given
 * activity.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

/**
 * 保存或发布结果错误信息回调
 */
internal class SaveChatFailureCallback(
    private val act: Activity,
) : ((ResponseThrowable) -> Unit) {
    override fun invoke(it: ResponseThrowable) {
        LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act)
    }
}
