/*
 * Revokes a bill lock by bill id and returns the server's wrapped Boolean.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 撤销锁单
 */
suspend fun deleteBillLockCall(billId: String): BaseModel<Boolean> {
    // The generic list-param builder is reused for the id.
    return NetRequest.homeService.deleteBillLock(
        HomeHttpModel.buildBaseListParam(billId)
    )
}
