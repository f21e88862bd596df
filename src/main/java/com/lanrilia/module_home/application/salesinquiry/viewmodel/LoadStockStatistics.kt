package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Posts the body to querySalesStatistics and returns the summary result.
 */
suspend fun fetchStockStatistics(mode: RequestBody): BaseModel<HomeSalesStockStatisticsBean> =
    NetRequest.getHomeService().querySalesStatistics(mode)
