/*
 * Sends the Cfd status update for one location inventory bill, named by its id, to the home
 * service.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun updateLocInventoryBillStatusCfdRequest(id: String): BaseModel<Boolean> {
    // The id goes through HomeHttpModel.buildBaseListParam before the suspending call.
    return NetRequest.homeService.updateLocInventoryBillStatusCfd(HomeHttpModel.buildBaseListParam(id))
}
