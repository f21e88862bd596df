/*
 * Sends a location inventory bill update to the home service and returns its reply as a BaseModel
 * carrying a Boolean.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateLocInventoryBillInfoReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun updateLocInventoryBillInfoRequest(req: UpdateLocInventoryBillInfoReq): BaseModel<Boolean> {
    // The request is wrapped in RequestModel and sent by a suspending call.
    return NetRequest.homeService.updateLocInventoryBillInfo(RequestModel(req))
}
