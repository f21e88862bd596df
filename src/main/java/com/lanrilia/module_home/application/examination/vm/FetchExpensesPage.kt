/*
 * Extends FixedBillsVm with a suspending call that wraps a user query in RequestModel and returns
 * one page of users.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 分页获取人员列表
 */
internal suspend fun FixedBillsVm.fetchExpensesPage(req: QueryUserReqVo): BaseModel<BasePageModel<UserBaseVo>> {
    // Errors are not caught here and propagate to the caller.
    return NetRequest.getHomeService().queryUserPage(
        RequestModel(req)
    )
}
