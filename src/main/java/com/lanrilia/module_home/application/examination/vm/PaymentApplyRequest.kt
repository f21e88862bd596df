/*
 * Suspending payment request that wraps the approval form in a RequestModel and submits it through
 * the home service's addCostApproval call, returning that call's wrapped string result.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun paymentApplyRequest(req: AddApprovalReqVo): BaseModel<String> {
    return NetRequest.getHomeService().addCostApproval(RequestModel(req))
}
