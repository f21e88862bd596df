/*
 * Suspending extension on TransferRequestVModel that sends an AddJewelryRequestReq to the home
 * service to update a transfer request.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelryRequestReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 更新调拨单
 *
 */
internal suspend fun TransferRequestVModel.updateJewelryRequestCall(req: AddJewelryRequestReq): BaseModel<String> {
    // The request is wrapped in RequestModel, and the String result comes back inside an unchecked
    // BaseModel.
    return NetRequest.homeService.updateJewelryRequest(RequestModel(req))
}
