/*
 * Suspending query that wraps the given AccountReqVo in a RequestModel, posts it to
 * homeService.queryFinAccount and returns the account-list response unchanged. The caller must
 * check for success and for null data.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 账户列表查询.
 *
 * NetRequest.homeService.queryFinAccount(RequestModel(accountReqVo)).
 */
class FinAccountQuery(
    private val req: AccountReqVo,
) {
    suspend operator fun invoke(): BaseModel<List<AccountRspVo>> =
        NetRequest.homeService.queryFinAccount(RequestModel(req))
}
