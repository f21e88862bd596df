package com.lanrilia.lib_common.entity

/*实体名称	类型	描述
startDate	String	开始日期
endDate	String	结束日期
distId	String	经销商id
brandId	String	所属品牌id
tagId	String	店铺标签id
regionId	String	地区id*/
data class CountCommissionReq(
    var startDate: String?=null,
    var endDate: String?=null,
    var distId:String?=null,
    var brandId:String?=null,
    var tagId:String?=null,
    var regionId:String?=null
)
