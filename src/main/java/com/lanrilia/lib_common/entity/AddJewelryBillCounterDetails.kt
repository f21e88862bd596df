package com.lanrilia.lib_common.entity

//柜台订货实体
data class AddJewelryBillCounterDetails(
    var jwrNo: String? = null,//商品款号
    var quantity: String? = null,//数量
    var weight: Double? = null //预估重量
)
