/*
 * Suspending call that fetches one expenses record by id, building its parameters through
 * HomeHttpModel.getJwrOrJwBillDistInById.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getExpensesByIdRequest(
     id: String
) = NetRequest.homeService.getExpensesById(
    HomeHttpModel.getJwrOrJwBillDistInById(
        id
    )
)
