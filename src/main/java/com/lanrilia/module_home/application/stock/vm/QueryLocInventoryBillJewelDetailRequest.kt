/*
 * Fetches the detail of one location inventory bill, passing the given string through
 * buildBaseListParam.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AppLocInventoryBillRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Suspends until the service answers and returns its BaseModel unchanged.
 */
internal suspend fun queryLocInventoryBillJewelDetailRequest(param: String): BaseModel<AppLocInventoryBillRspVo> =
    NetRequest.homeService.queryLocInventoryBillJewelDetail(HomeHttpModel.buildBaseListParam(param))
