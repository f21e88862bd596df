/*
 * Suspends on homeService.getArticleByNumber with the request body and returns the BaseModel that
 * wraps a HomeQueryArticleBean.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQueryArticleBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun articleByNumber(model: RequestBody): BaseModel<HomeQueryArticleBean> {
    return NetRequest.homeService.getArticleByNumber(model)
}
