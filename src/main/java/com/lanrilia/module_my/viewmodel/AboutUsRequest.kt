/*
 * Suspending call that posts the receiver body to myService.aboutUs and returns its wrapped
 * AboutUsBean result.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun RequestBody.aboutUsRequest(): BaseModel<AboutUsBean> {
    return NetRequest.myService.aboutUs(this)
}
