package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Each call posts the same stored body through loginService; build a new instance for new input.
 */
class VerifyOriginalPhoneRequest(private val mode: RequestBody) {
    suspend operator fun invoke(): BaseModel<String> = NetRequest.loginService.verifyOriginalPhone(mode)
}
