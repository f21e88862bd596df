/*
 * Fetches the brand list as BaseListDialogBean items in one suspending call taking no input.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * The request body carries no arguments, and the service's BaseModel is returned as is.
 */
internal suspend fun getBrandListRequest(): BaseModel<List<BaseListDialogBean>> =
    NetRequest.homeService.getBrandList(HomeHttpModel.noArgumentsBody())
