/*
 * Approves a list of items in one request. Each item becomes a BatchOperationApprovalBean with the
 * ACCEPT value and the same image list. The batch is sent through homeService inside launchGo. The
 * reply either opens the approval-changed dialog, posts true to refreshData, or shows the server
 * message as a toast.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.BatchOperationApprovalBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

///////////////////////////////////////////////////////////////////////////////////////////
//批量审批
///////////////////////////////////////////////////////////////////////////////////////////
fun ApprovalDetailVm.updateBatchOperStatus(list: List<ApprovalListBean>,activity: AppCompatActivity,imgList: List<String>){
    launchGo(block = {
        val approvalData = mutableListOf<BatchOperationApprovalBean>()
        list.forEach {
            // A missing currentFlowId or kind code is sent as an empty string rather than skipping
            // the item.
            approvalData.add(BatchOperationApprovalBean(it.currentFlowId?:"",it.id,imgList,it.kind?.code?:"",ApprovalEnum.ACCEPT.value))
        }
        val param = HomeHttpModel.buildUpdateBatchAuditOperStatusParam(approvalData)
        val response = NetRequest.homeService.updateBatchAuditOperStatus(param)
        if (response.code == "6016") {
            showApprovalChangedDialog(activity)
        } else {
            if (response.isSuccess) {
                refreshData.postValue(true)
            } else {
                // A failure whose message contains "已审批" still posts a refresh, so the screen
                // reloads; the message is toasted on every non-6016 failure.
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
