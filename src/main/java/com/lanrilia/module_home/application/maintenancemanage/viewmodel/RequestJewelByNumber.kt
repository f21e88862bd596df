package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.InventoryJewelInfoVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Same body builder as requestJewelryInfoByRepair but another endpoint; exceptions from the call
 * propagate.
 */
internal suspend fun requestJewelByNumber(
    distId: String,
    number: String
): BaseModel<InventoryJewelInfoVo> =
    NetRequest.homeService.queryJewelByNumber(
        HomeHttpModel.buildQueryJInfoByRepair(distId, number)
    )
