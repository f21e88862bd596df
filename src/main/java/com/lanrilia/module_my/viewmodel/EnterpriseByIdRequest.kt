/*
 * Suspending call that passes the receiver body to myService.getEnterpriseById and returns the
 * wrapped EnterpriseRspVo.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.EnterpriseRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun RequestBody.getEnterpriseByIdRequest(): BaseModel<EnterpriseRspVo> {
    return NetRequest.myService.getEnterpriseById(this)
}
