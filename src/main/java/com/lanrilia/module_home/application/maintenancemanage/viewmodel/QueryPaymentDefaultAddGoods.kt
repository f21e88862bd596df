/*
 * Suspends while posting a body built from distId by HomeHttpModel.buildSingleParam to
 * homeService.queryPaymentList, returning the wrapped dialog-entry list as received.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun queryPaymentDefaultAddGoods(distId: String): BaseModel<List<BaseListDialogBean>> {
  return NetRequest.homeService.queryPaymentList(HomeHttpModel.buildSingleParam(distId))
}
