/*
 * Suspends on homeService.queryInventoryBillJewelDetail with the id wrapped by buildBaseListParam
 * and returns the response.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun queryInventoryBillJewelDetailRequest(id: String) =
    NetRequest.homeService.queryInventoryBillJewelDetail(HomeHttpModel.buildBaseListParam(id))
