/*
 * Suspends on homeService.getDistributorTransferById, passing a base list parameter built by
 * buildBaseListParam, and returns the BaseModel list of Dist as received.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * The distributors the user may transfer to.
 */
suspend fun getDistributorTransferByIdRequest(): BaseModel<List<Dist>> {
    return NetRequest.homeService.getDistributorTransferById(HomeHttpModel.buildBaseListParam(""))
}
