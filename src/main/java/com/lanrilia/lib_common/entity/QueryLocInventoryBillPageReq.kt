package com.lanrilia.lib_common.entity

/**
 *@desc:盘点单request
 */
data class QueryLocInventoryBillPageReq(
    var distId:String? = null,
    var locId:String? = null,
    var isPrepared:String?=null,
    var curPage:Int? = null,
    var status:String? = null,
    var pageSize:Int = 10,
)
