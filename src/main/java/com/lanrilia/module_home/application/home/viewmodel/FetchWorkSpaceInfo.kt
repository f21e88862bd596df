/*
 * Requests workspace info from the home service's getWorkSpaceInfo endpoint, forwarding the
 * caller's body and returning the wrapped HomeWorkSpaceInfoBean.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeWorkSpaceInfoBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun workSpaceInfo(body: RequestBody): BaseModel<HomeWorkSpaceInfoBean> =
    NetRequest.homeService.getWorkSpaceInfo(body)
