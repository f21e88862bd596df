/*
 * Fetches one page of inventory bill jewel entries by unpacking a request object into the home
 * service's query parameters.
 */
package com.lanrilia.module_home.application.stock.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListReq
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * All four of curPage, pageSize, billId and status must be set, because a null one throws
 * NullPointerException from !! before any request is sent.
 */
internal suspend fun queryInventoryBillJewelInfoListRequest(param: QueryStockCheckGoodsDetailListReq): BaseModel<QueryStockCheckGoodsDetailListResp> =
    NetRequest.homeService.queryInventoryBillJewelInfoList(
        HomeHttpModel.buildQueryStockCheckGoodsListParam(
            param.curPage!!,
            param.pageSize!!,
            param.billId!!,
            param.status!!
        )
    )
