/*
 * Wraps an UpdateJewelBillDistOutReq in RequestModel, sends it through the shared home service,
 * and returns its BaseModel<String> reply from a suspend call.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJewelBillDistOutReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun updateJewelBillDistOutRequest(req: UpdateJewelBillDistOutReq): BaseModel<String> =
    NetRequest.homeService.updateJewelBillDistOut(RequestModel(req))
