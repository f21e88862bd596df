/*
 * Suspends while the home service's getLocation call fetches the location dropdown entries,
 * sending the shared no-argument body and returning the wrapped list unchanged.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

//获取位置下拉列表
suspend fun companyLocOutGetLocation(): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.getHomeService().getLocation(HomeHttpModel.noArgumentsBody())
}
