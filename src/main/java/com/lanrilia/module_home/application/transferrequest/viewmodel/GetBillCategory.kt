package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 获取申请单类型 名称
 */
suspend fun TransferRequestVModel.getBillCategoryCall(billKind: String?, bizKind: String?): BaseModel<List<BaseListDialogBean>> =
    NetRequest.getHomeService().getBillCategory(
        HomeHttpModel.buildgetBillCategoryParam(billKind ?: "", bizKind ?: "")
    )
