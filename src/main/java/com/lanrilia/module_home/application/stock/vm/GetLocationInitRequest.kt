/*
 * Suspends on homeService.getLocation with an argument-free body from noArgumentsBody and returns
 * its result.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getLocationInitRequest() =
    NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody())
