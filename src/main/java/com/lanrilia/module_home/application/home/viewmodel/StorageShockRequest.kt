package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

private object StorageShockRequest {
    /**
     * Suspends, so call from a coroutine; the String payload is unparsed.
     */
    suspend fun request(mode: RequestBody): BaseModel<String> {
        return NetRequest.homeService.getAppUserStorage(mode)
    }
}
