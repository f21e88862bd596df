package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Posts this body through loginService.
 */
suspend fun RequestBody.verifySmsRequest(): BaseModel<String> = NetRequest.loginService.verifySms(this)
