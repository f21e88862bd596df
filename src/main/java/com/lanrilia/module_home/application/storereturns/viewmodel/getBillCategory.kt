/*
 * Fetches bill category entries for a bill kind and business kind as a list of dialog beans.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 获取单据品类数据
 *
 * @param billKind 单据类型
 * @param bizKind 业务类型
 */
suspend fun getBillCategoryRequest(
    billKind: String,
    bizKind: String
): BaseModel<List<BaseListDialogBean>> {
    // Arguments are passed positionally as billKind then bizKind, and the list comes back as is,
    // with no filtering or mapping.
    return NetRequest.homeService.getBillCategory(
        HomeHttpModel.buildgetBillCategoryParam(billKind, bizKind)
    )
}
