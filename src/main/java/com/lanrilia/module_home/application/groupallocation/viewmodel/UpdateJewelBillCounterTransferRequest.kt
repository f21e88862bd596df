/*
 * Submits a jewel bill counter-transfer update to the home service by wrapping the request in a
 * RequestModel, and returns the service's BaseModel<String> as is.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJewelBillCounterTransferReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * With no error handling here, failures from the call reach the caller.
 */
internal suspend fun updateJewelBillCounterTransferRequest(req: UpdateJewelBillCounterTransferReq): BaseModel<String> {
    return NetRequest.homeService.updateJewelBillCounterTransfer(RequestModel(req))
}
