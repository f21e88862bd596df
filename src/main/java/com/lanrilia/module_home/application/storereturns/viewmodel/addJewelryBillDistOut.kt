/*
 * Wraps a jewelry distribution-out request in a RequestModel and suspends on the home service
 * call.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelryBillDistReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 添加珠宝配货出库单
 *
 * @param req 配货单请求信息
 */
suspend fun addJewelryBillDistOutRequest(req: AddJewelryBillDistReq): BaseModel<String> {
    // The service's BaseModel<String> is returned as is, with no checks, so callers handle success
    // and failure.
    return NetRequest.homeService.addJewelryBillDistOut(
        RequestModel(req)
    )
}
