/*
 * Forwards a prebuilt RequestBody unchanged to NetRequest.homeService.queryHotArticle and returns
 * its paged article result as is.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.HomeQueryArticleBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Suspends, so it must run in a coroutine, and any exception from the call reaches the caller.
 */
internal suspend fun hotArticle(request: RequestBody): BaseModel<BasePageModel<HomeQueryArticleBean>> {
    return NetRequest.homeService.queryHotArticle(request)
}
