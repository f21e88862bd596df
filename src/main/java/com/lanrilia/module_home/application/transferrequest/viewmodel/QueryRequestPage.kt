/*
 * Suspending extension on TransferRequestVModel that asks the home service for one page of
 * transfer requests.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryRequestPageRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 查询调拨单列表
 *
 */
internal suspend fun TransferRequestVModel.queryRequestPageCall(req: QueryRequestPageReq): BaseModel<BasePageModel<QueryRequestPageRsp>> {
    // The query is wrapped in RequestModel before sending, and the paged BaseModel is returned
    // unchanged for the caller to check.
    return NetRequest.homeService.queryRequestPage(RequestModel(req))
}
