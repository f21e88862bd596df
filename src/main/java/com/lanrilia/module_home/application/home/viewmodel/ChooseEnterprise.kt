/*
 * Posts a prebuilt request body to the home service's chooseEnterprise call and suspends until a
 * BaseModel holding a HomeBean returns.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun WorkingNetModel.chooseEnterprise(mode: RequestBody): BaseModel<HomeBean> {
    return NetRequest.homeService.chooseEnterprise(mode)
}
