/*
 * Suspending call that sends the request body supplied at construction to myService.getUserById.
 * It returns the raw response model and leaves success checks to the caller.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * defLoginUser 的网络调用.
 */
class DefLoginUserRequest(
    private val body: RequestBody,
) {
    suspend operator fun invoke(): BaseModel<UserMesBeanHadEmpId> =
        NetRequest.myService.getUserById(body)
}
