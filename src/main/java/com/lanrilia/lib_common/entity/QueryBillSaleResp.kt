package com.lanrilia.lib_common.entity

//查询可以挂账消耗的积分的时间表返回
data class QueryBillSaleResp(
    var curPage: Int? = null,

    var totalPage: Int? = null,

    var totalRecord: Int? = null,

    var records: MutableList<BillSalePageRspVo>? = null,

)
