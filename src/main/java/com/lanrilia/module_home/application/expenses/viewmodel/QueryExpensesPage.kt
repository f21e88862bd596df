package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 账户流水
 */
suspend fun queryExpensesPageRequest(
    req: ExpensesPageReqVo
): BaseModel<BasePageModel<ExpensesPageRspVo>> =
    NetRequest.homeService.queryExpensesPage(RequestModel(req))
