/*
 * Suspends while the home service fetches a paged list of HomeShiftScheduleFrequencyBean for the
 * given request body, and returns the wrapped response as received.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun queryShiftPage(model: RequestBody): BaseModel<BasePageModel<HomeShiftScheduleFrequencyBean>> {
    return NetRequest.homeService.queryHomeShiftPage(model)
}
