/*
 * Fetches the approval flow list for one detail id and passes the raw response to a shared error
 * check.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun ApprovalDetailVm.fetchDetailFlowList(id: String) {
    val model = NetRequest.homeService.queryDetailFlowList(HomeHttpModel.buildQueryDetailFlowListParam(id))
    // Passes the response, dataError and a DetailFlowListUpdate built from this VM, the model and
    // the id to checkDataError.
    SalesApprovalDetailVm.checkDataError(model, dataError, DetailFlowListUpdate(this, model, id))
}
