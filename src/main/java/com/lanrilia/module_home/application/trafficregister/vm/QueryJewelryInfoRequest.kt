/*
 * Suspends while one jewelry item's inventory details are looked up by its number.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * The number goes through HomeHttpModel's parameter builder and the request goes to the home
 * service, not the member service.
 */
internal suspend fun queryJewelryInfoRequest(number: String): BaseModel<InventoryJewelryInfoBean> {
    return NetRequest.homeService.queryInventoryJewelInfoVo(HomeHttpModel.buildQueryJewelryInfoParam(number))
}
