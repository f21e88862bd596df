/*
 * Suspending call that makes the same queryDept request with a no-arguments body as fetchDept,
 * returning the department list response unchanged.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun fetchDeptDef(): BaseModel<ArrayList<DeptFormDefaultValueVo>> =
    NetRequest.homeService.queryDept(HomeHttpModel.noArgumentsBody())
