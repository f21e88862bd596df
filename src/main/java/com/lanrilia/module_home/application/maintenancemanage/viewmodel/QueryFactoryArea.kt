/*
 * Suspends while calling homeService.queryFactory, not getFactory, with an argument-free body, and
 * returns the wrapped list of dialog entries unchanged.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun queryFactoryArea(): BaseModel<List<BaseListDialogBean>> {
  return NetRequest.homeService.queryFactory(HomeHttpModel.noArgumentsBody())
}
