/*
 * Sends a jewel bill distribution update, wrapping req in a RequestModel, and returns the server's
 * reply as a BaseModel of String.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJewelBillDistInReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Suspends until the home service answers.
 */
internal suspend fun CompanyShVModel.updateJewelBillDistInRequest(req: UpdateJewelBillDistInReqVo): BaseModel<String> {
    return NetRequest.homeService.updateJewelBillDistIn(RequestModel(req))
}
