/*
 * Loads the location options shown in a list dialog, as a suspend call on the home service.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * Takes no input, because the request body carries no arguments.
 */
internal suspend fun CompanyShVModel.getLocationByJewelryRequest(): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody())
}
