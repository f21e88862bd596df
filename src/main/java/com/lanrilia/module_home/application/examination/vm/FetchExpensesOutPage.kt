/*
 * Extends FixedBillsVm with a suspending call that wraps a paging request in RequestModel and
 * returns the service's paged response.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 分页查询报销记录数据
 */
internal suspend fun FixedBillsVm.fetchExpensesOutPage(req: ExpensesPageReqVo): BaseModel<BasePageModel<ExpensesPageRspVo>> {
    // Exceptions from the service call are not caught here and reach the awaiting caller.
    return NetRequest.getHomeService().queryExpensesOutPage(
        RequestModel(req)
    )
}
