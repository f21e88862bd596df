/*
 * A suspending helper that wraps phone with MyHttpModel.getUserInfo and calls getUserInfo on
 * NetRequest.myService. It returns the resulting BaseModel unchanged.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MyHttpModel

internal suspend inline fun fetchUserInfo(
    phone: String
): BaseModel<UserMesBeanNoEmpId> =
    NetRequest.myService.run {
        getUserInfo(MyHttpModel.getUserInfo(phone))
    }
