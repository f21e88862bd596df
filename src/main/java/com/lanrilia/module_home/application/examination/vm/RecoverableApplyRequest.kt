/*
 * Suspending request for a recoverable application. It wraps the form in a RequestModel and sends
 * it to addCostApproval, the same call the payment request uses.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun recoverableApplyRequest(req: AddApprovalReqVo): BaseModel<String> {
    return NetRequest.getHomeService().addCostApproval(RequestModel(req))
}
