package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateExpensesReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 创建编辑流水
 */
suspend fun updateExpensesRequest(req: UpdateExpensesReqVo): BaseModel<String> =
    NetRequest.homeService.updateExpenses(RequestModel(req))
