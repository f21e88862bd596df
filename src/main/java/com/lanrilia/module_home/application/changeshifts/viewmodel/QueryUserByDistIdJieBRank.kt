/*
 * Adds a suspending query to MyHttpModel that builds request parameters from a district id and a
 * date-time string and returns the home service's BaseModel list response.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Both arguments go into the request parameters without any check here.
 */
suspend fun MyHttpModel.queryUserByDistIdJieBRank(
    distId: String,
    dateTime: String
): BaseModel<List<UserByDistIdByRankResp>> {
    // No success check is made here, so a failed response reaches the caller as a BaseModel rather
    // than as a thrown exception.
    return NetRequest.homeService.queryUserByDistIdByRank(
        HomeHttpModel.buildQueryUserByDistIdByRankParam(
            distId,
            dateTime
        )
    )
}
