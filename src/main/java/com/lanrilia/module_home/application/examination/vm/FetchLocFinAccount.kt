/*
 * Extends FixedBillsVm with a suspending call that wraps an account query in RequestModel and
 * returns the whole account list, without paging.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 获取账户列表
 */
internal suspend fun FixedBillsVm.fetchLocFinAccount(req: AccountReqVo): BaseModel<List<AccountRspVo>> {
    return NetRequest.getHomeService().queryLocFinAccount(
        RequestModel(req)
    )
}
