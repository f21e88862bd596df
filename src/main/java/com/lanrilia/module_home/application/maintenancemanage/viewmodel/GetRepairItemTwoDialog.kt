/*
 * Loads the same repair item list as getRepairItemOneDialog, with an identical argument-free body,
 * for the second-level dialog.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

suspend fun getRepairItemTwoDialog(): BaseModel<List<BaseListDialogBean>> {
    val body = HomeHttpModel.noArgumentsBody()
    return NetRequest.homeService.queryRepairItemList(body)
}
