/*
 * Forwards an image stock statistics result to the shared imageStockStatisticsData LiveData. It
 * uses postValue, so it may run off the main thread. A null result is posted as null, which
 * observers must handle.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean

object LoadImageStockStatisticsCallback : (MutableList<HomeSalesStockStatisticsImageBean>?) -> Unit {
    override fun invoke(data: MutableList<HomeSalesStockStatisticsImageBean>?) {
        if (data != null) {
            SalesInquiryNetVModel.imageStockStatisticsData.postValue(data)
        } else {
            SalesInquiryNetVModel.imageStockStatisticsData.postValue(null)
        }
    }
}
