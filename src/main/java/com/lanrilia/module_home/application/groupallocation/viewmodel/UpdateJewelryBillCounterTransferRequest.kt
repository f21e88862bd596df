/*
 * Submits a jewelry bill counter-transfer update to the home service by wrapping the request in a
 * RequestModel, and returns the service's BaseModel<String> unchanged.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJewelryBillCounterTransferReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Nothing is caught here, so any exception from the call surfaces to the caller.
 */
internal suspend fun updateJewelryBillCounterTransferRequest(req: UpdateJewelryBillCounterTransferReq): BaseModel<String> {
    return NetRequest.homeService.updateJewelryBillCounterTransfer(RequestModel(req))
}
