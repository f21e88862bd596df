/*
 * A suspending wrapper that returns the location dropdown entries from the home service.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

//珠宝版本，获取位置下拉列表
suspend fun companyLocOutGetLocationByJewelry(): BaseModel<List<BaseListDialogBean>> {
    // This sends the same request as companyLocOutGetLocation: the same getLocation endpoint and
    // the same no-argument body, with no jewelry-specific parameter.
    return NetRequest.getHomeService().getLocation(HomeHttpModel.noArgumentsBody())
}
