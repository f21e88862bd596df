package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.InventoryJewelInfoByRVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Same request as requestJewelByNumber; only endpoint and result type differ. Failures propagate.
 */
internal suspend fun requestJewelryInfoByRepair(distId: String, number: String): BaseModel<InventoryJewelInfoByRVo> =
    NetRequest.homeService.queryJewelryInfoByRepair(
        HomeHttpModel.buildQueryJInfoByRepair(
            distId,
            number
        )
    )
