/*
 * Sends an apply-operation status update built from id and reason, then sorts the response into
 * three outcomes: code 6016 opens the approval-changed dialog on the activity, success posts true
 * to refreshData, and any other failure shows the server message as a toast.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun ApprovalDetailVm.applyOperStatusRequest(
    id: String,
    reason: String,
    activity: AppCompatActivity,
) {
    val model = NetRequest.homeService.updateApplyOperStatus(
        HomeHttpModel.buildUpdateApplyOperStatusParam(id, reason)
    )
    // Code 6016 is checked before isSuccess, so that code always goes to the dialog and never
    // triggers a refresh.
    if(model.code=="6016"){
        showApprovalChangedDialog(activity)
    }else if (model.isSuccess()) {
        refreshData.postValue(true)
    } else {
        // A failure whose message contains 已审批 still posts a refresh before the toast, and a null
        // msg skips the refresh.
        if (model.msg?.contains("已审批") == true) {
            refreshData.postValue(true)
        }
        ToastUtils.showShort(model.msg)
    }
}
