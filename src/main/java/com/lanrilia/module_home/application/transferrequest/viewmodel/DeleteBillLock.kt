/*
 * Calls the home service's deleteBillLock with billId packed by buildBaseListParam; a null billId
 * is sent as an empty string.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun TransferRequestVModel.deleteBillLockCall(billId: String?): BaseModel<Boolean> =
    NetRequest.getHomeService().deleteBillLock(
        HomeHttpModel.buildBaseListParam(billId ?: "")
    )
