/*
 * Handles a stock statistics result and can chain the image statistics request. When searchAll is
 * null or empty and the result has rows, it prepares the totals row. The totals row gets a fixed
 * label and the ALL_COLLECT id and goes to index 0 of infos. The result is then posted, edited or
 * not.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import okhttp3.RequestBody

class LoadStockStatisticsCallback(
    private val image: Int,
    private val model: SalesInquiryNetVModel,
    private val imageMode: RequestBody,
    private val isRefresh: Boolean
) : (HomeSalesStockStatisticsBean?) -> Unit {
    override fun invoke(data: HomeSalesStockStatisticsBean?) {
        if (SalesInquiryNetVModel.searchAll.isNullOrEmpty()) {
            if (!data?.infos.isNullOrEmpty()) {
                if (data?.allCollect != null) {
                    data.allCollect!!.distName = "全部门店"
                    data.allCollect!!.distId = SalesInquiryNetVModel.ALL_COLLECT
                    // The list is changed in place before posting, so observers see the totals row
                    // as the first row.
                    data.infos!!.add(0, data.allCollect!!)
                }
            }
        }
        SalesInquiryNetVModel.stockStatisticsData.postValue(data)
        if (image == 1) {
            // This load starts only after the text result is posted, and it reuses the stored
            // request body and refresh flag.
            model.loadImageStockStatistics(imageMode, isRefresh)
        }
    }
}
