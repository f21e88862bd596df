/*
 * Loads the details of one outgoing record by id and type.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 调用远程，详情
 */
suspend fun getLocOutByIdCall(id: String,type:String): BaseModel<LocOutByIdRspVo> {
    // The params are built by confirmCompanyReceipt, which is reused here for the detail lookup.
    return NetRequest.homeService.getLocOutById(HomeHttpModel.confirmCompanyReceipt(id,type))
}
