/*
 * Suspending call that sends the receiver body to loginService.chooseEnterprise and returns the
 * wrapped HomeBean response.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun RequestBody.chooseEnterpriseRequest(): BaseModel<HomeBean>  {
    return NetRequest.loginService.chooseEnterprise(this)
}
