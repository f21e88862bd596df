package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Sends the body unchanged; the reply holds a list of team beans.
 */
suspend fun HomeIntelligentSchedulingViewModel.queryTeamByDistId(mode: RequestBody): BaseModel<ArrayList<HomeShiftScheduleTeamBean>> = NetRequest.homeService.queryTeamByDistId(mode)
