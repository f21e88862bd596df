/*
 * Wraps a jewel distribution-out request in a RequestModel and suspends on the home service call.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelBillDistOutReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 添加玉石配货出库单
 *
 * @param req 配货单请求信息
 */
suspend fun addJewelBillDistOutRequest(req: AddJewelBillDistOutReq): BaseModel<String> {
    // The service's BaseModel<String> is returned as is, with no checks, so callers handle success
    // and failure.
    return NetRequest.homeService.addJewelBillDistOut(
        RequestModel(req)
    )
}
