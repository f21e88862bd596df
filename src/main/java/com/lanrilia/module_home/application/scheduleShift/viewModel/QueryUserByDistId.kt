/*
 * An extension on the scheduling view model that sends the given request body to
 * queryHomeUserByDistId.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Suspends until the call returns, then returns its BaseModel result unchanged.
 */
suspend fun HomeIntelligentSchedulingViewModel.queryUserByDistId(mode: RequestBody): BaseModel<ArrayList<HomeShiftScheduleTeamBean>> = NetRequest.homeService.queryHomeUserByDistId(mode)
