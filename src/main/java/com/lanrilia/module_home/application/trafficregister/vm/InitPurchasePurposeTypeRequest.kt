/*
 * Suspends while the member service fetches purchase-purpose types for the caller's request body,
 * returning them as a list of dialog entries.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.widget.BaseListDialogBean
import okhttp3.RequestBody

internal suspend fun initPurchasePurposeTypeRequest(body: RequestBody): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.memberService.getPurchasePurposeType(body)
}
