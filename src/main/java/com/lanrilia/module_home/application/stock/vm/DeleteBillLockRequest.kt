/*
 * Suspends on homeService.deleteBillLock with the bill id wrapped by buildBaseListParam and
 * returns the response.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteBillLockRequest(billId: String) =
    NetRequest.homeService.deleteBillLock(HomeHttpModel.buildBaseListParam(billId))
