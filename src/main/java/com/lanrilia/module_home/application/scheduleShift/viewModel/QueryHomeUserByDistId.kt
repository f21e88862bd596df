/*
 * A suspending pass-through that sends the given request body to the home service and returns its
 * response list unchanged, with nothing caught or mapped.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

// 按部门查询人员接口
suspend fun queryHomeUserByDistId(mode: RequestBody): BaseModel<ArrayList<HomeShiftScheduleTeamBean>> {
    return NetRequest.homeService.queryHomeUserByDistId(mode)
}
