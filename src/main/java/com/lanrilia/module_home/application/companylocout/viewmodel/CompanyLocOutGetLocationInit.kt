/*
 * Fetches the location dropdown list used at initialisation by suspending on the home service's
 * getLocation call with the no-argument body.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

suspend fun companyLocOutGetLocationInit(): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.getHomeService().getLocation(HomeHttpModel.noArgumentsBody())
}
