/*
 * Sends a new bill lock to the home service and returns its wrapped reply unchanged.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 调用远程，新增锁单
 */
suspend fun addBillLockCall(billId: String, billKind: String, billNo: String): BaseModel<AddBillLockRsp> {
    // No check or catch here, so errors reach the caller.
    return NetRequest.homeService.addBillLock(
        HomeHttpModel.buildaddBillLockParam(billId, billKind, billNo)
    )
}
