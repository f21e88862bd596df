package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Sends the prebuilt body unchanged; the reply wraps one page of shift frequency beans.
 */
suspend fun HomeIntelligentSchedulingViewModel.queryShiftPage(model: RequestBody): BaseModel<BasePageModel<HomeShiftScheduleFrequencyBean>> = NetRequest.homeService.queryHomeShiftPage(model)
