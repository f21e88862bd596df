/*
 * Deletes a bill by building a parameter from its id and type, then suspending on the home service
 * call.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 删除单据
 *
 * @param id 单据ID
 * @param type 单据类型
 */
suspend fun deleteBillByIdRequest(id: String, type: String): BaseModel<Boolean> {
    // Arguments are passed positionally as id then type, and the BaseModel<Boolean> comes back as
    // is.
    return NetRequest.homeService.deleteBillById(
        HomeHttpModel.builddeleteBillByIdParam(
            id,
            type
        )
    )
}
