/*
 * Builds base-list parameters from the bill id alone and returns homeService.deleteBillLock's
 * result.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteBillLockRequest(
    billId: String
) = NetRequest.homeService.deleteBillLock(HomeHttpModel.buildBaseListParam(billId))
