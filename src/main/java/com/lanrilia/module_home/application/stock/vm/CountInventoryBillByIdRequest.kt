/*
 * Wraps the id and type into one parameter through HomeHttpModel, then suspends on
 * homeService.countInventoryBillById and returns its result.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun countInventoryBillByIdRequest(id: String, type: String) =
    NetRequest.homeService.countInventoryBillById(HomeHttpModel.buildCountInventoryBillByIdParam(id, type))
