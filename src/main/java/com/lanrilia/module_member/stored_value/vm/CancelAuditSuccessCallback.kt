/*
 * Handles a successful cancel-audit in three steps: it posts a refresh event on the shared bus,
 * shows a cancel-success toast, and then points the view model at the returned id so the detail
 * reloads.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.util.LightToastUtil

internal class CancelAuditSuccessCallback(private val act: AppCompatActivity,
                                          private val viewModel: MemberStoredDetailNetVModel): (String?) -> Unit{
    override fun invoke(id: String?) {
        //刷新列表
        FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA").post("MEMBER_APP_STORED_REFRESH_DATA")

        LightToastUtil.getInstance().showSuccessToastTips("取消成功", act)

        // If requestBean is null, the id is left unchanged, but the refresh below is still posted.
        viewModel.requestBean?.id = id
        // Runs after the id is set, so the reload uses the id from the response.
        viewModel.refreshData.postValue(viewModel.refreshCode)
    }

}
