/*
 * Suspends while fetching one page of transfers: the caller's TransferPageReqVo is wrapped in
 * RequestModel before homeService.queryTransferPage, and rows return as TransferPageRspVo inside
 * BasePageModel and BaseModel.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.TransferPageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun queryTransferPageRequest(
    req: TransferPageReqVo
): BaseModel<BasePageModel<TransferPageRspVo>> =
    NetRequest.homeService.queryTransferPage(RequestModel(req))
