/*
 * Builds the add-approval success callback. It shows a success toast, posts an empty event on the
 * approval_action_success bus channel, and then finishes the activity.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.util.LightToastUtil

internal fun onAddApprovalSuccess(activity: AppCompatActivity): (String?) -> Unit
        = {
    LightToastUtil.getInstance().showSuccessToastTips("提交成功", activity)
    FlowEventBus.with("approval_action_success").post("")
    activity.finish()
}
