/*
 * Fetches invoice categories for a bill kind and a business kind as list-dialog entries.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 调用远程，查询开票种类
 */
suspend fun getBillCategoryCall(billKind: String,
                                bizKind: String): BaseModel<List<BaseListDialogBean>> {
    // The reply is returned as is, with no filtering and no catch.
    return NetRequest.homeService.getBillCategory(
        HomeHttpModel.buildgetBillCategoryParam(billKind, bizKind)
    )
}
