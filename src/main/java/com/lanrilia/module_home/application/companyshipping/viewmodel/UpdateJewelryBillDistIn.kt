/*
 * Sends a jewelry bill distribution update through its own home-service endpoint and request type,
 * separate from updateJewelBillDistInRequest.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistInReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Returns a BaseModel of String, as the jewel variant does.
 */
internal suspend fun CompanyShVModel.updateJewelryBillDistInRequest(req: UpdateJewelryBillDistInReqVo): BaseModel<String> {
    return NetRequest.homeService.updateJewelryBillDistIn(RequestModel(req))
}
