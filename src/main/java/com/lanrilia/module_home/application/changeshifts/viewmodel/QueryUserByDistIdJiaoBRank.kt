/*
 * Suspending extension on MyHttpModel that fetches the users for a distId at a given dateTime,
 * returned as a list of UserByDistIdByRankResp.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun MyHttpModel.queryUserByDistIdJiaoBRank(distId: String, dateTime: String) : BaseModel<List<UserByDistIdByRankResp>>{
    // Both distId and dateTime go into the rank-specific parameter builder, so the same distId
    // with different dateTime values makes different requests.
    return NetRequest.homeService.queryUserByDistIdByRank(
        HomeHttpModel.buildQueryUserByDistIdByRankParam(distId, dateTime)
    )
}
