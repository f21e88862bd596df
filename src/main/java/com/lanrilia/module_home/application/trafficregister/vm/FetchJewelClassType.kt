/*
 * Suspends while querying the member service for jewel classes with an argument-free request body,
 * passing back the nullable wrapped list.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryStockCheckScopeBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun fetchJewelClassType(): BaseModel<List<QueryStockCheckScopeBean>>? =
    NetRequest.memberService.queryJewelClass(HomeHttpModel.noArgumentsBody())
