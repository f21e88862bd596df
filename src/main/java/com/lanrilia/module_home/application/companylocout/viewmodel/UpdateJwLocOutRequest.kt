/*
 * Sends one update request through the shared home service.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.lib_common.entity.UpdateJwLocOutReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Wraps req in RequestModel and returns the service call's result unchanged, so callers must be in
 * a coroutine.
 */
internal suspend fun updateJwLocOutRequest(req: UpdateJwLocOutReqVo) =
    NetRequest.homeService.updateJwLocOut(RequestModel(req))
