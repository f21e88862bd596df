package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 申请单锁定
 */
suspend fun TransferRequestVModel.addBillLockCall(
    billId: String?,
    billKind: String?,
    billNo: String?
): BaseModel<AddBillLockRsp> =
    NetRequest.getHomeService().addBillLock(
        HomeHttpModel.buildaddBillLockParam(billId ?: "", billKind ?: "", billNo ?: "")
    )
