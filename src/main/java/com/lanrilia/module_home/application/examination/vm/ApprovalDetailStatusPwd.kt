/*
 * Sends a status change for one flow, carrying the reason, uid, form kind and attached ossIds. The
 * reply is handled like the batch approval: code 6016 opens the approval-changed dialog and
 * success posts true to refreshData. Other failures show the message as a toast.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

///////////////////////////////////////////////////////////////////////////////////////////
//变更状态密码
///////////////////////////////////////////////////////////////////////////////////////////
fun ApprovalDetailVm.updateStatusPwd(flowId:String,reason:String,uid:String,formKind:String,ossIds:List<String>,activity: AppCompatActivity){
    launchGo(block = {
        val param = HomeHttpModel.buildUpdateStatusPwdParam(flowId,reason,uid,formKind,ossIds)
        val response = NetRequest.homeService.updateStatusPwd(param)
        if (response.code == "6016") {
            showApprovalChangedDialog(activity)
        } else {
            if (response.isSuccess) {
                refreshData.postValue(true)
            } else {
                // A refresh is posted even on failure when the message contains "已审批", before the
                // toast.
                if (response?.msg!!.contains("已审批")) {
                    refreshData.postValue(true)
                }
                ToastUtils.showShort(response.msg)
            }
        }
    }, error = {
        ToastUtils.showShort(it.errMsg)
    }, complete = {
    })
}
