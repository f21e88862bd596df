/*
 * Suspending call that wraps an expenses request object in a RequestModel and posts it to the home
 * service.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.entity.AddExpensesReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun addExpensesRequest(
     req: AddExpensesReqVo
) = NetRequest.homeService.addExpenses(
    RequestModel(req)
)
