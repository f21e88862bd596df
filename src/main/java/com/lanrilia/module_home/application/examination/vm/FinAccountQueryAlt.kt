/*
 * Runs the same finance account query as FinAccountQuery: it wraps the stored AccountReqVo in a
 * RequestModel and returns the unchecked response with its account list.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 账户列表查询（收款银行用）.
 */
class FinAccountQueryAlt(
    private val req: AccountReqVo,
) {
    suspend operator fun invoke(): BaseModel<List<AccountRspVo>> =
        NetRequest.homeService.queryFinAccount(RequestModel(req))
}
