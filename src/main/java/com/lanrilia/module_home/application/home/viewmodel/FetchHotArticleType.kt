/*
 * Passes the RequestBody unchanged to queryContentCategoryListByCode and returns its list of
 * article-type beans, with no error handling here.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQueryArticleTypeBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun hotArticleType(request: RequestBody): BaseModel<ArrayList<HomeQueryArticleTypeBean>> {
    return NetRequest.homeService.queryContentCategoryListByCode(request)
}
