/*
 * Suspending call that removes the lock on one bill and returns a Boolean BaseModel.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteBillLockRequest(billId: String): BaseModel<Boolean> {
    // The single bill id is packed by buildBaseListParam.
    return NetRequest.homeService.deleteBillLock(HomeHttpModel.buildBaseListParam(billId))
}
