/*
 * Loads one approval detail using the request body given at construction. On success with non-null
 * data, it copies the detail's form kind code, flow id and form id into the view model, then
 * publishes the whole detail on detailData. A failed call or missing data instead sends the
 * response message, prefixed with a space, to the toast event.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * getApprovalById — 拉取审批详情并写入 vm 的 detailData；失败时提示 msg.
 */
class ApprovalByIdLoader(
    private val body: RequestBody,
    private val vm: FixedBillsVm,
) {
    suspend operator fun invoke() {
        val base = fetchApprovalDetail(body)
        if (base.isSuccess() && base.data != null) {
            mergeApprovalDetailIntoVm(base.data!!)
        } else {
            vm.defUI.toastEvent.postValue(" " + base.msg)
        }
    }

    private suspend fun fetchApprovalDetail(
        applyReqVo: RequestBody,
    ): BaseModel<ApprovalDetailBean> =
        NetRequest.homeService.getApprovalDetailById(applyReqVo)

    private fun mergeApprovalDetailIntoVm(detail: ApprovalDetailBean) {
        vm.approvalAddFlowListReqVo.formKind = detail.formKind.code
        vm.approvalAddFlowListReqVo.flowId = detail.flowId
        vm.formId = detail.formId
        vm.detailData.postValue(detail)
    }
}
