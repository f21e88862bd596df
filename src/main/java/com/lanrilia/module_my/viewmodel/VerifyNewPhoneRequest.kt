package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Posts this body through loginService.
 */
suspend fun RequestBody.verifyNewPhoneRequest(): BaseModel<String> = NetRequest.loginService.verifyNewPhone(this)
