/*
 * Submits an audit decision by packing flowId, id, reason, kind, rejectKind, status and oaFiles
 * into a single request, then handles the response as the apply request does. Code 6016 opens the
 * approval-changed dialog on the given activity. Success posts true to refreshData. Any other
 * response shows its message as a toast.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun ApprovalDetailVm.auditOperStatusRequest(
    flowId: String,
    id: String,
    reason: String,
    kind: String,
    rejectKind: String,
    status: String,
    oaFiles: List<String>,
    activity: AppCompatActivity,
) {
    val model = NetRequest.homeService.updateAuditOperStatus(
        HomeHttpModel.buildUpdateAuditOperStatusParam(flowId, id, reason, kind, rejectKind, status, oaFiles)
    )
    // This check runs before isSuccess, so a 6016 response shows only the dialog.
    if(model.code=="6016"){
        showApprovalChangedDialog(activity)
    }else if (model.isSuccess()) {
        refreshData.postValue(true)
    } else {
        // When a failure message contains 已审批, data is still refreshed before the toast, and a
        // null message skips the refresh.
        if (model.msg?.contains("已审批") == true) {
            refreshData.postValue(true)
        }
        ToastUtils.showShort(model.msg)
    }
}
