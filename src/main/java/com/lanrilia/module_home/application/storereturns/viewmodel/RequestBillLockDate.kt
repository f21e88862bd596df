/*
 * Wraps the caller's QueryBillLockDateReq in a RequestModel and suspends on
 * homeService.queryBillLockDate, returning its BaseModel result unchanged to the caller.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillLockDateRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun queryBillLockDateRequest(req: QueryBillLockDateReq): BaseModel<QueryBillLockDateRsp?> {
    return NetRequest.homeService.queryBillLockDate(RequestModel(req))
}
