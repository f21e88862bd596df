/*
 * Sends the given body unchanged, and its map of dates to shift values has the input type of
 * HolidaySettingSuccessHandler.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * WorkingNetModel.queryHolidaySetting 的请求：以传入的请求体查询节假日设置。
 */
internal suspend fun holidaySetting(
    emptyBody: RequestBody
): BaseModel<HashMap<String, String>> {
    return NetRequest.getHomeService().queryHolidaySetting(emptyBody)
}
