/*
 * Builds the error callback for adding an approval, which shows the throwable's errMsg as a
 * failure toast attached to the given activity.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.util.LightToastUtil

internal fun onAddApprovalFailed(activity: AppCompatActivity): (ResponseThrowable) -> Unit
        = {
    LightToastUtil.getInstance().showFailureToastTips(it.errMsg, activity)
}
