package com.lanrilia.lib_common.entity

//查询可以挂账消耗的积分的时间表请求
data class QueryBillSaleTimesReq(

    var curPage: Int? = null,

    var pageSize: Int? = null,

    var distId: String? = null,

    var mid: String? = null,

    var positionDuty: String? = null,

    var uid: String? = null,

)
