/*
 * Suspending call that wraps an AddJewelBillCounterTransferReq in a RequestModel and sends it
 * through the home service, returning a String BaseModel.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelBillCounterTransferReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun addJewelBillCounterTransferRequest(
    req: AddJewelBillCounterTransferReq,
): BaseModel<String> {
    return NetRequest.homeService.addJewelBillCounterTransfer(RequestModel(req))
}
