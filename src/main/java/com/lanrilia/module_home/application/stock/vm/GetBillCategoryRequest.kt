/*
 * Wraps billKind and bizKind through buildgetBillCategoryParam, then suspends on
 * homeService.getBillCategory and returns its result.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getBillCategoryRequest(billKind: String, bizKind: String) =
    NetRequest.homeService.getBillCategory(HomeHttpModel.buildgetBillCategoryParam(billKind, bizKind))
