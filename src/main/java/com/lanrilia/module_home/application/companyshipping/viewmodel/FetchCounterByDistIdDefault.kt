/*
 * Fetches the counter list for a given id as BaseListDialogBean items in one suspending call.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * The request is the same as getCounterByDistIdRequest and getCounterByDistIdInitRequest, so only
 * its callers differ.
 */
internal suspend fun getCounterByDistIdDefaultRequest(id: String): BaseModel<List<BaseListDialogBean>> =
    NetRequest.homeService.getCounterByDistId(HomeHttpModel.buildBaseListParam(id))
