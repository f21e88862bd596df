/*
 * Forwards the receiver body to myService.updateEnterpriseHidden and returns its string BaseModel,
 * and errors propagate uncaught.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun RequestBody.updateEnterpriseHiddenRequest(): BaseModel<String> {
    return NetRequest.myService.updateEnterpriseHidden(this)
}
