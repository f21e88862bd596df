package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 编辑流水状态
 */
suspend fun updateExpensesStatusRequest(id: String, status: String): BaseModel<String> =
    NetRequest.homeService.updateExpensesStatus(
        HomeHttpModel.buildUpdateExpensesStatusParam(
            id, status
        )
    )
