/*
 * Suspending wrapper that asks the shared home service to lock one bill and returns its wrapped
 * AddBillLockRsp.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun addBillLockRequest(
    billId: String,
    billKind: String,
    billNo: String,
): BaseModel<AddBillLockRsp> {
    // All three strings reach the parameter builder in the order given, and no exception is caught
    // here.
    return NetRequest.homeService.addBillLock(
        HomeHttpModel.buildaddBillLockParam(billId, billKind, billNo)
    )
}
