/*
 * Builds parameters from bill id, kind and number and returns homeService.addBillLock's result
 * from a suspend call.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun addBillLockRequest(
    billId: String,
    billKind: String,
    billNo: String
) = NetRequest.homeService.addBillLock(HomeHttpModel.buildaddBillLockParam(billId, billKind, billNo))
