/*
 * Handles a failed approval update. It toasts the error's errMsg and then posts a fixed string on
 * FlowEventBus's approval_update_event channel, so any listeners on that channel are notified.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.networkutil.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleUpdateApprovalError(throwable: ResponseThrowable) {
    ToastUtils.showShort(throwable.errMsg)
    with(FlowEventBus.with<String>("approval_update_event")) {
        post("修改失败")
    }
}
