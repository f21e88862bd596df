/*
 * Rebuilds the shared store list in SalesInquiryNetVModel from a category result. A placeholder
 * "all stores" entry with empty id and type goes first and becomes the current selection. Only
 * entries typed "DIST" follow it, so a null result leaves the placeholder alone. The caller's type
 * code is then posted to netLiveData.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.module_home.R

class GetDistLocationCallback(
    private val type: Int
) : (MutableList<HomeQuerySalesParamCategoryBean>?) -> Unit {
    override fun invoke(result: MutableList<HomeQuerySalesParamCategoryBean>?) {
        SalesInquiryNetVModel.mDistList.clear()
        val bean = HomeQuerySalesParamCategoryBean(
            id = "",
            name = StringUtils.getString(R.string.module_home_all_dist),
            type = "",
        )
        SalesInquiryNetVModel.mSelectDistLocation = bean
        SalesInquiryNetVModel.mDistList.add(bean)
        SalesInquiryNetVModel.mDistList
            .addAll(result?.filter { it.type == "DIST" } ?: emptyList())
        SalesInquiryNetVModel.netLiveData.postValue(type)
    }
}
