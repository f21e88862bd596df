/*
 * Sends a location inventory count save to the home service and returns the server's reply as a
 * BaseModel carrying a String.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.SaveLocInventoryBillInfoReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 *  @Description :  库存盘点保存
 */
suspend fun saveLocInventoryBillInfoRequest(req: SaveLocInventoryBillInfoReq): BaseModel<String> {
    // Suspends, so it must be called from a coroutine; the request is wrapped in RequestModel
    // first.
    return NetRequest.homeService.saveLocInventoryBillInfo(RequestModel(req))
}
