/*
 * Queries departments by forwarding the body to homeService.queryDept and returning the BaseModel
 * that wraps an ArrayList of DeptFormDefaultValueVo unchanged.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.http.NetRequest
import java.util.ArrayList
import okhttp3.RequestBody

internal suspend fun queryDeptRequest(body: RequestBody): BaseModel<ArrayList<DeptFormDefaultValueVo>> = NetRequest.homeService.queryDept(body)
