/*
 * Suspending call that sends the receiver body to loginService.forgetPwd and returns a wrapped
 * String.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun RequestBody.forgetPwdRequest(): BaseModel<String> {
    return NetRequest.loginService.forgetPwd(this)
}
