/*
 * Passes the caller-built request body straight to the paged history metal price query, so paging
 * parameters come only from pageReq, and any thrown failure reaches the caller.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.QueryCurrentMetalPriceBean
import okhttp3.RequestBody

/**
 * WorkingNetModel.queryHistoryMetalPricePage 的请求：以传入的请求体分页查询历史金属价格。
 */
internal suspend fun historyMetalPricePage(
    pageReq: RequestBody
): BaseModel<BasePageModel<QueryCurrentMetalPriceBean>> {
    return NetRequest.getHomeService().queryHistoryMetalPricePage(pageReq)
}
