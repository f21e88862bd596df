/*
 * Suspends on the player API service's navigation course query, passing the caller-built
 * RequestBody through and returning its BaseModel unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.PlayerCourseRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun playerCourse(body: RequestBody): BaseModel<ArrayList<PlayerCourseRspVo>> {
    return NetRequest.playerApiService.queryNavigationCourse(body)
}
