/*
 * Flattens a store query result into the shared mDistList for a selection list. An "all stores"
 * entry goes on top, becomes the current selection, and the caller's type code is posted to
 * netLiveData. A standalone store becomes an itemType "3" row. Any other entry becomes a group row
 * "0" followed by its children as "1" rows.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.isEmptyOrNull
import com.lanrilia.lib_common.entity.DistDataNew
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.module_home.R
import java.util.ArrayList

class QueryDistListCallback(
    private val type: Int
) : (ArrayList<DistDataNew>?) -> Unit {
    override fun invoke(result: ArrayList<DistDataNew>?) {
        // Clearing first keeps repeated calls from piling up rows; a null result leaves only the
        // placeholder.
        SalesInquiryNetVModel.mDistList.clear()
        // This stays true only if no entry takes the standalone branch; it decides the
        // placeholder's itemType.
        var isLowerRole = true
        result?.forEach { ddn ->
            if (ddn.list.isNullOrEmpty() && ddn.name.isEmptyOrNull() == null) {
                isLowerRole = false
                SalesInquiryNetVModel.mDistList.add(
                    HomeQuerySalesParamCategoryBean(
                        id = ddn.distId,
                        name = ddn.distName,
                        type = "DIST",
                        itemType = "3",
                    )
                )
            } else {
                SalesInquiryNetVModel.mDistList.add(
                    HomeQuerySalesParamCategoryBean(
                        id = ddn.id,
                        name = ddn.name,
                        type = "DIST",
                        itemType = "0",
                    )
                )
                // Each child follows its group as a hierarchy "1" row, with tagId set to the group
                // id.
                ddn.list?.forEach {
                    SalesInquiryNetVModel.mDistList.add(
                        HomeQuerySalesParamCategoryBean(
                            id = it.distId,
                            name = it.distName,
                            type = "DIST",
                            itemType = "1",
                            tagId = ddn.id,
                        )
                    )
                }
            }
        }
        // A group G with stores s1 and s2 yields [all "0", G "0", s1 "1", s2 "1"]. One standalone
        // store S yields [all "3", S "3"].
        val bean = HomeQuerySalesParamCategoryBean(
            id = "",
            name = StringUtils.getString(R.string.module_home_all_dist),
            type = "",
            itemType = if (!isLowerRole) "3" else "0"
        )
        SalesInquiryNetVModel.mSelectDistLocation = bean
        SalesInquiryNetVModel.mDistList.add(0, bean)
        SalesInquiryNetVModel.netLiveData.postValue(type)
    }
}
