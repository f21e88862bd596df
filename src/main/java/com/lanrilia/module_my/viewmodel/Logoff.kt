/*
 * Sends the receiver body to myService.logoff and returns its string BaseModel unchanged,
 * suspending meanwhile.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun RequestBody.logoffRequest(): BaseModel<String> {
    return NetRequest.myService.logoff(this)
}
