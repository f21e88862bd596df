/*
 * Suspending extension on MyHttpModel that loads the product category list for a distId and id. It
 * calls the same queryJewelCategory endpoint and builder as queryJewelCategoryGroup, but passes a
 * different category enum value.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryJewelCategoryListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 查询交货珠宝中、品类
 * @param distId 主体id
 * @return 品类集合
 */
internal suspend fun MyHttpModel.queryJewelCategoryType(distId:String,id:String) : BaseModel<List<QueryJewelCategoryListResp>>{
    // The JW_CATE value is what selects categories instead of counters; id is passed through
    // unchanged.
    return NetRequest.homeService.queryJewelCategory(
        HomeHttpModel.buildQueryJewelCategoryParam(distId,id, ChangeShiftsVModel.JewelCategoryEnum.JW_CATE.value)
    )
}
