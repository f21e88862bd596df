/*
 * Sends an inventory bill update to the home service and returns its reply as a BaseModel carrying
 * a Boolean.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateInventoryBillInfoReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun updateInventoryBillInfoRequest(req: UpdateInventoryBillInfoReq): BaseModel<Boolean> {
    // The request is wrapped in RequestModel and sent by a suspending call.
    return NetRequest.homeService.updateInventoryBillInfo(RequestModel(req))
}
