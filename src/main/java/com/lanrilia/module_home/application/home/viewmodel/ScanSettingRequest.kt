/*
 * Suspends on homeService.getAppUserStorage with the given body and returns its BaseModel<String>
 * response.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun appScanSetting(mode: RequestBody): BaseModel<String> {
    return NetRequest.homeService.getAppUserStorage(mode)
}
