package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.LoginHttpModel
import okhttp3.RequestBody

/**
 * Only euid builds the body, and it goes to loginService. The returned list may be null.
 */
suspend fun queryUserRoleList(euid:String): BaseModel<java.util.ArrayList<RoleSimpleResponse>?> {
    val body: RequestBody = LoginHttpModel.buildSignArgumentsBody(euid)
    return NetRequest.loginService.queryUserRoleList(body)
}
