/*
 * Confirms company receipt of a bill by building a parameter from its id and type, then suspending
 * on the service.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 确认公司收货
 *
 * @param id 单据id
 * @param type 单据类型
 */
suspend fun confirmReceiptRequest(id: String, type: String): BaseModel<Boolean> {
    // Arguments are passed positionally as id then type, and the BaseModel<Boolean> comes back as
    // is.
    return NetRequest.homeService.confirmReceipt(
        HomeHttpModel.confirmCompanyReceipt(
            id,
            type
        )
    )
}
