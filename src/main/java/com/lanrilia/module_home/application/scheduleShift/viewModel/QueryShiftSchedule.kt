/*
 * Passes a prebuilt request body to the home service's shift schedule query and returns the
 * wrapped schedule data, suspending until it completes.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun queryShiftSchedule(mode: RequestBody): BaseModel<HomeShiftScheduleDataBean> {
    return NetRequest.homeService.queryShiftSchedule(mode)
}
