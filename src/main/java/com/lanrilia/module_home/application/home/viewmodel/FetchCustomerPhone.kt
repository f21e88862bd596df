/*
 * Sends the given body to the myService aboutUs endpoint and returns the wrapped AboutUsBean
 * unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun aboutUs(mode: RequestBody): BaseModel<AboutUsBean> =
     NetRequest.myService.aboutUs(mode)
