/*
 * Wraps a bill sale times request in RequestModel and fetches one page of results from the home
 * service's queryBillSaleTimesNew endpoint.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Callers pass the plain typed request, unlike the body-taking fetchers here; the wrapping happens
 * inside.
 */
internal suspend fun billSaleTimes(req: QueryBillSaleTimesReq): BaseModel<BasePageModel<QueryBillSaleTimesRsp>> =
   NetRequest.homeService.queryBillSaleTimesNew(RequestModel(req))
