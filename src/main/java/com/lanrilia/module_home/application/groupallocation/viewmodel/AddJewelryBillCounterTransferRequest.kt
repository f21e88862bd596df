/*
 * Suspending call that wraps an AddJewelryBillCounterTransferReq in a RequestModel and sends it
 * through the home service, returning the server's String BaseModel.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelryBillCounterTransferReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun addJewelryBillCounterTransferRequest(
    req: AddJewelryBillCounterTransferReq,
): BaseModel<String> {
    return NetRequest.homeService.addJewelryBillCounterTransfer(RequestModel(req))
}
