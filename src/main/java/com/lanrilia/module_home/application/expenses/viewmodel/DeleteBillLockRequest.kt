/*
 * Suspending call that asks the home service to remove a bill's lock, sending only the bill id as
 * its parameter.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteBillLockRequest(
     billId: String
) = NetRequest.homeService.deleteBillLock(
    HomeHttpModel.buildBaseListParam(
        billId
    )
)
