/*
 * Suspends on homeService.getCounterByDistId with the id wrapped by buildBaseListParam, returning
 * the response.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getCounterByDistIdRequest(id: String) =
    NetRequest.homeService.getCounterByDistId(HomeHttpModel.buildBaseListParam(id))
