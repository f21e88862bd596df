/*
 * Forwards a prepared request body to myService.getUserById and returns its BaseModel unchanged.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Suspends, so it must be called from a coroutine.
 */
suspend fun RequestBody.getUserByIdRequest(): BaseModel<UserMesBeanHadEmpId> {
    return NetRequest.myService.getUserById(this)
}
