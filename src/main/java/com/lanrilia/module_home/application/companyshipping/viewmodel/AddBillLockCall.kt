/*
 * Suspending wrapper that asks the home service to lock one bill.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun addBillLockRequest(
    billId: String, billKind: String,
    billNo: String,
): BaseModel<AddBillLockRsp> {
    // All three strings go into one HomeHttpModel body, in id, kind, number order.
    return NetRequest.homeService.addBillLock(
        HomeHttpModel.buildaddBillLockParam(billId, billKind, billNo)
    )
}
