package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Passes the body unchanged to the home service's getDistLocation call.
 */
suspend fun getDistLocation(noArgumentsBody: RequestBody): BaseModel<MutableList<HomeQuerySalesParamCategoryBean>> =
    NetRequest.getHomeService().getDistLocation(noArgumentsBody)
