/*
 * Builds parameters from billKind and bizKind and returns homeService.getBillCategory's result, so
 * callers need a coroutine.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getBillCategoryRequest(
    billKind: String,
    bizKind: String

) = NetRequest.homeService.getBillCategory(
    HomeHttpModel.buildgetBillCategoryParam(billKind, bizKind)
)
