/*
 * Queries the stock check scope, forwarding an already built OkHttp RequestBody to the home
 * service with no conversion.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryStockCheckScopeResp
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun queryStockCheckScopeRequest(param: RequestBody): BaseModel<QueryStockCheckScopeResp> =
    NetRequest.homeService.queryStockCheckScope(param)
