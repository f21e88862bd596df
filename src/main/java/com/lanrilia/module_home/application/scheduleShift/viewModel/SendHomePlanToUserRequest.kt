/*
 * Sends the given request body to the home service's send-plan endpoint and returns the wrapped
 * Boolean result as received.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun sendHomePlanToUserRequest(body: RequestBody): BaseModel<Boolean> {
    return NetRequest.homeService.sendHomePlanToUser(body)
}
