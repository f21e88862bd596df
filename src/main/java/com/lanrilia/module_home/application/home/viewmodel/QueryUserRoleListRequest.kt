/*
 * Suspending request that returns the role list for one euid, wrapped in BaseModel.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.LoginHttpModel

import java.util.ArrayList

internal suspend fun userRoleList(euid: String): BaseModel<ArrayList<RoleSimpleResponse>> {

    // The login service receives only the body that buildSignArgumentsBody builds from euid.
    return NetRequest.getLoginService()
        .queryUserRoleList(
            LoginHttpModel.buildSignArgumentsBody(euid)
        )
}
