/*
 * Passes the receiver body to myService.logout and returns its string BaseModel as is.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun RequestBody.logoutRequest(): BaseModel<String> {
    return NetRequest.myService.logout(this)
}
