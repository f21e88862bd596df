/*
 * Saves an inventory bill by wrapping the request object in RequestModel and returning the
 * service's String result inside BaseModel.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.SaveInventoryBillInfoReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun saveInventoryBillInfoRequest(param: SaveInventoryBillInfoReq): BaseModel<String> =
    NetRequest.homeService.saveInventoryBillInfo(RequestModel(param))
