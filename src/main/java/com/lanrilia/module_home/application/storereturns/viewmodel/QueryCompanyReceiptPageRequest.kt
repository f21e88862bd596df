/*
 * Wraps a CompanyReceiptPageReq in RequestModel and sends it through the shared home service,
 * returning the BaseModel it replies with.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.CompanyReceiptPageRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Because it suspends, it must be called from a coroutine or another suspend function.
 */
internal suspend fun queryCompanyReceiptPageRequest(req: CompanyReceiptPageReq): BaseModel<CompanyReceiptPageRsp> =
    NetRequest.homeService.queryCompanyReceiptPage(RequestModel(req))
