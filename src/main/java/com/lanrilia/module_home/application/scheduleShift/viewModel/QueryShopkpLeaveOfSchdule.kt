/*
 * Passes the body to the home service's queryShopkpLeaveOfSchdule and returns the wrapped
 * ScheduleLeaveRspVo list, suspending until it completes.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ScheduleLeaveRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun queryShopkpLeaveOfSchdule(body: RequestBody): BaseModel<ArrayList<ScheduleLeaveRspVo>> {
    return NetRequest.homeService.queryShopkpLeaveOfSchdule(body)
}
