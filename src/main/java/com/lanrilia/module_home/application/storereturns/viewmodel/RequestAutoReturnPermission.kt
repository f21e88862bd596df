/*
 * Suspends while homeService queries auto-return permission with a body built by noArgumentsBody,
 * returning the wrapped BaseModel response unchanged.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AutoReturnPermissionRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun queryAutoReturnPermissionRequest(): BaseModel<AutoReturnPermissionRsp?> {
    return NetRequest.homeService.queryAutoReturnPermission(HomeHttpModel.noArgumentsBody())
}
