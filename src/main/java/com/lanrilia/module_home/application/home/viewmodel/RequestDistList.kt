/*
 * Returns the home service's result unchanged, with no error handling here, so any thrown failure
 * reaches the caller.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.DistDataNew
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/** WorkingNetModel.queryDistList 的请求：以 mode 构造单参数请求体并查询列表。 */
suspend fun distList(mode: String): BaseModel<ArrayList<DistDataNew>> {
    return NetRequest.getHomeService()
        .queryDistList(HomeHttpModel.buildSingleParam(mode))
}
