package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Posts the body to querySalesStatisticsDetails and returns its list result.
 */
suspend fun fetchImageStockStatistics(mode: RequestBody): BaseModel<MutableList<HomeSalesStockStatisticsImageBean>> =
    NetRequest.getHomeService().querySalesStatisticsDetails(mode)
