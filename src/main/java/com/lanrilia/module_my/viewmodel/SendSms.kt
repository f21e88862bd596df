/*
 * Sends the receiver body through loginService.sendSms rather than myService, and returns its
 * string BaseModel as is.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun RequestBody.sendSmsRequest(): BaseModel<String> {
    return NetRequest.loginService.sendSms(this)
}
