/*
 * Forwards a prepared request body to myService.getUserInfo and returns its BaseModel unchanged.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Thrown errors reach the caller uncaught.
 */
suspend fun RequestBody.getUserInfoRequest(): BaseModel<UserMesBeanNoEmpId> {
    return NetRequest.myService.getUserInfo(this)
}
