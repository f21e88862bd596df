/*
 * Saves a fetched sales-parameter bean into SalesInquiryNetVModel's shared state, regroups its
 * categories by type, then posts the constructor's sales type to netLiveData to signal the update.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean

class QuerySalesParamCallback(private val salesType: Int) : ((HomeQuerySalesParamBean?) -> Unit) {
    override fun invoke(bean: HomeQuerySalesParamBean?) {
        SalesInquiryNetVModel.querySalesParamBean = bean
        val category: ArrayList<HomeQuerySalesParamCategoryBean>? =
            SalesInquiryNetVModel.querySalesParamBean?.category
        // Cleared before regrouping so nothing from an earlier response lingers; a null bean or
        // category list leaves the map empty.
        SalesInquiryNetVModel.homeQuerySalesCategoryMap.clear()
        // Group the categories by their type; a missing type is grouped under "".
        category?.forEach { categoryBean ->
            val type: String = categoryBean.type ?: ""
            val sameTypeList = SalesInquiryNetVModel.homeQuerySalesCategoryMap[type]
            if (null == sameTypeList) {
                ArrayList<HomeQuerySalesParamCategoryBean>().let { list ->
                    list.add(categoryBean)
                    SalesInquiryNetVModel.homeQuerySalesCategoryMap[type] = list
                }
            } else {
                sameTypeList.add(categoryBean)
            }
        }
        // Posted last, so observers see the map already rebuilt; postValue may be called off the
        // main thread.
        SalesInquiryNetVModel.netLiveData.postValue(salesType)
    }

}
