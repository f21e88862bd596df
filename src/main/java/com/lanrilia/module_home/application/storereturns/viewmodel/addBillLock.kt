/*
 * Adds a bill lock by packing three strings into a parameter object and suspending on the home
 * service call.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 添加单据锁定信息
 *
 * @param billId 单据id
 * @param billKind 单据类型
 * @param billNo 单据编号
 */
suspend fun addBillLockRequest(billId: String, billKind: String, billNo: String): BaseModel<AddBillLockRsp> {
    // Arguments go to the builder positionally as billId, billKind, billNo, so callers must keep
    // that order.
    return NetRequest.homeService.addBillLock(
        HomeHttpModel.buildaddBillLockParam(
            billId,
            billKind,
            billNo
        )
    )
}
