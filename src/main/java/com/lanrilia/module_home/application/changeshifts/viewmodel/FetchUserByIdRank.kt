/*
 * Passes a caller-built JSON body straight to myService.getUserById and returns its BaseModel,
 * with no success check.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.http.NetRequest

import okhttp3.RequestBody

suspend fun fetchUserByIdRank(
    jsonBody: RequestBody
): BaseModel<UserMesBeanHadEmpId> = NetRequest.myService.getUserById(jsonBody)
