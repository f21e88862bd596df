/*
 * Wraps a QueryHandoverPageReq in a RequestModel and posts it to homeService.queryHandoverPage,
 * returning the paged result unchecked.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryHandoverPageReq
import com.lanrilia.lib_common.entity.QueryHandoverPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * As an extension on MyHttpModel, it can only be called with a MyHttpModel receiver in scope.
 */
suspend fun MyHttpModel.queryHandoverPage(
    params: QueryHandoverPageReq
): BaseModel<QueryHandoverPageResp> {
    // Unlike fetchUserName, the body is a generic RequestModel around the request object, not a
    // HomeHttpModel builder result.
    val jsonBody = RequestModel<QueryHandoverPageReq>(params)
    return NetRequest.homeService.queryHandoverPage(jsonBody)
}
