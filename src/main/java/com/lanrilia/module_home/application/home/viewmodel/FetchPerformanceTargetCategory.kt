/*
 * Suspends on the home service's target category list query, passing the caller-built RequestBody
 * straight through and returning its BaseModel unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.widget.BaseListDialogBean
import okhttp3.RequestBody

internal suspend fun performanceTargetCategory(body: RequestBody): BaseModel<ArrayList<BaseListDialogBean>> {
    return NetRequest.homeService.queryPerformanceTargetCategoryList(body)
}
