/*
 * Suspending call that sends homeService.queryDept a no-arguments body and returns the department
 * default-value list response as received.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun fetchDept(): BaseModel<ArrayList<DeptFormDefaultValueVo>> =
    NetRequest.homeService.queryDept(HomeHttpModel.noArgumentsBody())
