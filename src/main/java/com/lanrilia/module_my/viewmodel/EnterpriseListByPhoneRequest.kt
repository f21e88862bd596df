/*
 * Suspending call that sends the receiver body to myService.queryEnterpriseListByPhone and returns
 * a wrapped list of EnterPriceBean entries.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun RequestBody.getEnterpriseListByPhoneRequest(): BaseModel<ArrayList<EnterPriceBean>> {
    return NetRequest.myService.queryEnterpriseListByPhone(this)
}
