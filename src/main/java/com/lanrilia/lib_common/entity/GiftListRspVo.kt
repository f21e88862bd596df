package com.lanrilia.lib_common.entity

//属性	描述	类型	必填
//distId	经销商id	string	false
//distName	经销商名字	string	false
//cateId	品类id	string	false
//cateName	品类名字	string	false
//amountPersent	金额占比	number	false
//quantityPersent	数量占比	number	false
//costAmt	成本金额	number	false
//allCollectName	品类名称组合	string	false
//quantity	数量	integer	false
//saleAmt	销售额	number	false


data class GiftListRspVo(
    val allCollectName: String?,
    val amountPersent: Double?,
    val quantityPersent: Double?,
    val costAmt: Double?,
    val saleAmt: Double?,
    val cateId: String?,
    val cateName: String?,
    var distId: String?,
    var distName: String?,
    val quantity: Int?,
    val list:ArrayList<GiftListRspVo>?
)
