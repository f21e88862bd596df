/*
 * Suspends while querying the member service's book tag list with an argument-free request body,
 * returning the nullable wrapped response.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun fetchTagList(): BaseModel<List<CustomTagBean>>? =
    NetRequest.memberService.queryBookTagList(HomeHttpModel.noArgumentsBody())
