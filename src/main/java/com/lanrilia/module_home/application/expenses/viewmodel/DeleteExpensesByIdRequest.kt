/*
 * Suspending call that deletes one expenses record, wrapping its id as a single parameter for the
 * home service.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteExpensesByIdRequest(id: String) = NetRequest.homeService.deleteExpensesById(
    HomeHttpModel.buildSingleParam(id)
)
