package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.DistDataNew
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Wraps the single string with buildSingleParam before calling queryDistList.
 */
suspend fun fetchDistList(mode: String): BaseModel<ArrayList<DistDataNew>> =
    NetRequest.getHomeService().queryDistList(HomeHttpModel.buildSingleParam(mode))
