/*
 * Suspend wrapper that sends the given request body to the home service's category-list endpoint
 * and returns the wrapped list.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.widget.BaseListDialogBean
import okhttp3.RequestBody

internal suspend fun queryPerformanceTargetCategoryList(model: RequestBody): BaseModel<ArrayList<BaseListDialogBean>> =
    NetRequest.homeService.queryPerformanceTargetCategoryList(model)
