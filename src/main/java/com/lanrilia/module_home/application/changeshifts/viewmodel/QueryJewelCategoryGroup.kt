/*
 * Suspending extension on MyHttpModel that loads the counter groups for a distId and id. It shares
 * the queryJewelCategory endpoint and parameter builder with queryJewelCategoryType, and the two
 * differ only in the category enum value passed.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryJewelCategoryListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 查询交货珠宝中、柜台
 * @param distId 主体id
 * @return 柜台大类集合
 */
internal suspend fun MyHttpModel.queryJewelCategoryGroup(distId:String,id:String) : BaseModel<List<QueryJewelCategoryListResp>>{
    // The CNTR value is what selects counters rather than product categories; id is passed through
    // unchanged.
    return NetRequest.homeService.queryJewelCategory(
        HomeHttpModel.buildQueryJewelCategoryParam(distId,id, ChangeShiftsVModel.JewelCategoryEnum.CNTR.value)
    )
}
