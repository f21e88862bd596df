/*
 * Suspending call that wraps the given AccountReqVo in a RequestModel before sending it to
 * homeService.queryFinAccount, so callers pass only the bare request.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun fetchFinAccount(finRequest: AccountReqVo): BaseModel<List<AccountRspVo>> =
    NetRequest.homeService.queryFinAccount(RequestModel(finRequest))
