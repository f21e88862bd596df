package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Suspends until the home service replies; errors are not caught here and reach the caller.
 */
suspend fun HomeIntelligentSchedulingViewModel.postAutoShiftSchedule(requestModel: RequestModel<HomeAutoShiftScheduleReqVo>): BaseModel<HomeAutoShiftScheduleDataBean> = NetRequest.homeService.autoShiftSchedule(requestModel)
