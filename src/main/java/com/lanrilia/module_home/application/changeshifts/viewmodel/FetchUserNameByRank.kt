/*
 * Fetches the ranked users for a distId on a given behaviorDate from
 * homeService.queryUserByDistIdByRank.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun fetchUserNameByRank(
    distId: String,
    behaviorDate: String
): BaseModel<List<UserByDistIdByRankResp>> {
    // Both arguments go into one body, and the returned BaseModel is not checked for success here,
    // so callers must inspect it.
    val jsonBody = HomeHttpModel.buildQueryUserByDistIdByRankParam(distId, behaviorDate)
    return NetRequest.homeService.queryUserByDistIdByRank(jsonBody)
}
