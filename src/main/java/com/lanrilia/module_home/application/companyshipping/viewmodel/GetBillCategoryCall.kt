/*
 * Fetches the bill categories for a given billKind and bizKind pair, as a wrapped list of
 * BaseListDialogBean items ready for a list dialog.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**调用服务端接口*/
internal suspend fun getBillCategoryRequest(
    billKind: String,
    bizKind: String,
): BaseModel<List<BaseListDialogBean>> {
    // Both kinds are passed by name into one HomeHttpModel body, which is sent as the requestBody
    // argument.
    return NetRequest.homeService.getBillCategory(
        requestBody = HomeHttpModel.buildgetBillCategoryParam(
            billKind = billKind,
            bizKind = bizKind
        )
    )
}
