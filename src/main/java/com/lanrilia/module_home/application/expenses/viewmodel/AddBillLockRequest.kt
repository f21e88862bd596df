/*
 * Suspending call that asks the home service to add a bill lock, with the bill's id, kind and
 * number packed into one parameter model.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun addBillLockRequest(
     billId: String,
     billKind: String,
     billNo: String
) = NetRequest.homeService.addBillLock(
    HomeHttpModel.buildaddBillLockParam(
        billId,
        billKind,
        billNo
    )
)
