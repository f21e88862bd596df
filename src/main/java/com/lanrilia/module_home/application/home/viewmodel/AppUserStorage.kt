/*
 * Sends the given raw request body to the home service's getAppUserStorage call and returns its
 * string result.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun WorkingNetModel.appPushSetNotify(mode: RequestBody): BaseModel<String> {
    return NetRequest.homeService.getAppUserStorage(mode)
}
