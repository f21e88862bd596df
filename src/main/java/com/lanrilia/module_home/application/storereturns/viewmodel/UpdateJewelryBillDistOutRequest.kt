/*
 * Wraps an UpdateJewelryBillDistOutReq in RequestModel, sends it through the shared home service,
 * and returns its BaseModel<String> reply from a suspend call.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistOutReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun updateJewelryBillDistOutRequest(req: UpdateJewelryBillDistOutReq): BaseModel<String> =
    NetRequest.homeService.updateJewelryBillDistOut(RequestModel(req))
