/*
 * Loads the supplier list as BaseListDialogBean items, sending the body built by noArgumentsBody
 * because the call takes no input.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun querySupplierlistRequest(): BaseModel<ArrayList<BaseListDialogBean>> =
    NetRequest.homeService.querySupplierlist(HomeHttpModel.noArgumentsBody())
