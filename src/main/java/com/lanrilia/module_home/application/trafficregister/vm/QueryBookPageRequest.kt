/*
 * Suspends while one page of book records is fetched from the member service.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * The caller's query is wrapped in a RequestModel rather than sent as is, and the reply comes back
 * inside a BaseModel.
 */
internal suspend fun queryBookPageRequest(newReq: QueryBookPageReq): BaseModel<BasePageModel<QueryBookPageRsp>> {
    return NetRequest.memberService.queryBookPage(RequestModel(newReq))
}
