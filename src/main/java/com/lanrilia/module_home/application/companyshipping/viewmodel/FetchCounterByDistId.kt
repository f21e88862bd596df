/*
 * Fetches the counter list for a given id as BaseListDialogBean items in one suspending call.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * HomeHttpModel.buildBaseListParam(id) builds the body; the Default and Init variants send this
 * same request.
 */
internal suspend fun getCounterByDistIdRequest(id: String): BaseModel<List<BaseListDialogBean>> =
    NetRequest.homeService.getCounterByDistId(HomeHttpModel.buildBaseListParam(id))
