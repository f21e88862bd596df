/*
 * Suspends on the home service call that adds a manual shift schedule, returning its BaseModel
 * response as is, without mapping or catching errors.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeManualShiftScheduleBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun addHomeManualShiftSchedule(requestModel: RequestModel<HomeManualShiftScheduleBean>): BaseModel<Boolean> {
    return NetRequest.homeService.addHomeManualShiftSchedule(requestModel)
}
