/*
 * Suspends while asking the member service for jewel categories using an argument-free request
 * body; the returned response wrapper may be null.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryStockCheckScopeBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun fetchJewelCategoryType(): BaseModel<List<QueryStockCheckScopeBean>>? =
    NetRequest.memberService.queryJewelCategory(HomeHttpModel.noArgumentsBody())
