/*
 * Releases a bill lock by building a parameter from the bill id alone and suspending on the
 * service.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 解除单据锁定信息
 *
 * @param billId 单据id
 */
suspend fun deleteBillLockRequest(billId: String): BaseModel<Boolean> {
    // The parameter is built with buildBaseListParam, and the BaseModel<Boolean> comes back as is.
    return NetRequest.homeService.deleteBillLock(
        HomeHttpModel.buildBaseListParam(billId)
    )
}
