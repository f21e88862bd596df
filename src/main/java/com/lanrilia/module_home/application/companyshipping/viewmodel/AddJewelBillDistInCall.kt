/*
 * Submits an AddJewelBillDistInReqVo to the home service and returns the server's wrapped string
 * result.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelBillDistInReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

//调用服务端接口
internal suspend fun addJewelBillDistInRequest(req: AddJewelBillDistInReqVo): BaseModel<String> {
    // The request object is wrapped in RequestModel before it is sent.
    return NetRequest.homeService.addJewelBillDistIn(RequestModel(req))
}
