/*
 * A suspending helper that wraps euid with MyHttpModel.getUserById and calls getUserById on
 * NetRequest.myService. It returns the resulting BaseModel unchanged.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MyHttpModel

internal suspend inline fun fetchUserById(
    euid: String
): BaseModel<UserMesBeanHadEmpId> =
    NetRequest.myService.run {
        getUserById(MyHttpModel.getUserById(euid))
    }
