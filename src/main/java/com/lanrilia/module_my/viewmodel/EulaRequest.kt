/*
 * Suspending call that passes the receiver body to loginService.getEula and returns a wrapped list
 * of EulaBean items.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.EulaBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

// 协议请求
internal suspend fun RequestBody.getEulaRequest(): BaseModel<List<EulaBean>>  {
    return NetRequest.loginService.getEula(this)
}
