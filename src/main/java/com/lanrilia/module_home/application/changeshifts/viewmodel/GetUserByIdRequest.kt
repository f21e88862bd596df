/*
 * Fetches a user by id from myService, not homeService, using a body the caller builds.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.http.NetRequest

import okhttp3.RequestBody

/** 根据id查询用户 请求 */
internal suspend fun MyHttpModel.getUserById(body: RequestBody): BaseModel<UserMesBeanHadEmpId> {
	// The caller builds the body and checks the result.
	return NetRequest.myService.getUserById(body)
}
