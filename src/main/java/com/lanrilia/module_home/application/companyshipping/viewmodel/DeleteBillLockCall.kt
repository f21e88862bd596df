/*
 * Asks the home service to remove the lock on one bill, returning a wrapped Boolean.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteBillLockRequest(billId: String): BaseModel<Boolean> {
    // Only the bill id is packed, through buildBaseListParam.
    return NetRequest.homeService.deleteBillLock(HomeHttpModel.buildBaseListParam(billId))
}
