/*
 * Fetches one page of location inventory bill jewel entries, building its parameters the same way
 * as the non-location list request.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListReq
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Each field read with !! must be non-null, or a NullPointerException is thrown here before the
 * service is called.
 */
internal suspend fun queryLocInventoryBillJewelInfoListRequest(param: QueryStockCheckGoodsDetailListReq): BaseModel<QueryStockCheckGoodsDetailListResp> =
    NetRequest.homeService.queryLocInventoryBillJewelInfoList(
        HomeHttpModel.buildQueryStockCheckGoodsListParam(
            param.curPage!!,
            param.pageSize!!,
            param.billId!!,
            param.status!!
        )
    )
