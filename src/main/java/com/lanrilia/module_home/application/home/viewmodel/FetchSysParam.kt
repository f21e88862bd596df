/*
 * Suspends on the home service's system parameter query, sending the body from
 * HomeHttpModel.buildNoArgumentsBody because sysParam takes no input.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun sysParam(): BaseModel<SysParamBean> {
    return NetRequest.homeService.querySysParam(HomeHttpModel.buildNoArgumentsBody())
}
