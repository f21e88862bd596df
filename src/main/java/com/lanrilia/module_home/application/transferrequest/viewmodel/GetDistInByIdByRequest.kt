/*
 * Suspending extension on TransferRequestVModel that asks the home service for a list of Dist
 * entries.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 获取转入d点
 *
 */
internal suspend fun TransferRequestVModel.getDistInByIdByRequestCall(): BaseModel<List<Dist>> {
    // There is no parameter, and the request is always built from an empty string, so caller state
    // never changes it.
    return NetRequest.homeService.getDistributorTransferById(
        HomeHttpModel.buildBaseListParam(
            ""
        )
    )
}
