/*
 * Suspends on the home service's queryTeamByDistId for the given request body, returning the
 * wrapped list of HomeShiftScheduleTeamBean as received.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun queryTeamByDistId(mode: RequestBody): BaseModel<ArrayList<HomeShiftScheduleTeamBean>> {
    return NetRequest.homeService.queryTeamByDistId(mode)
}
