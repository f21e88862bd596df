/*
 * Makes the same getLocation call with noArgumentsBody as getLocationInitRequest, returning its
 * result.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getLocationRequest() =
    NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody())
