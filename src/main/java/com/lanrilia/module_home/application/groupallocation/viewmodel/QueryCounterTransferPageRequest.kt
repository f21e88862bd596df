/*
 * Sends a counter-transfer page query to the home service by wrapping the request in a
 * RequestModel, and returns the service's BaseModel result unchanged.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryCounterTransferPageRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Nothing here catches errors, so any exception from the service call reaches the calling
 * coroutine.
 */
internal suspend fun queryCounterTransferPageRequest(req: QueryCounterTransferPageReq): BaseModel<QueryCounterTransferPageRsp> {
    return NetRequest.homeService.queryCounterTransferPage(RequestModel(req))
}
