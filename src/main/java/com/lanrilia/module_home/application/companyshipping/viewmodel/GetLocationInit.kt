/*
 * Makes the same home-service location call, with the same no-argument body, as
 * getLocationByJewelryRequest, and returns list-dialog entries.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * Must run inside a coroutine.
 */
internal suspend fun CompanyShVModel.getLocationInitRequest(): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody())
}
