package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * The body carries the euid (LoginHttpModel.buildSignArgumentsBody) and goes to loginService. The
 * returned list may be null.
 */
suspend fun RequestBody.queryUserRoleListRequest(): BaseModel<java.util.ArrayList<RoleSimpleResponse>> {
    return NetRequest.loginService.queryUserRoleList(this)
}
