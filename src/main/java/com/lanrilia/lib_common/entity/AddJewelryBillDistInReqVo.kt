package com.lanrilia.lib_common.entity

/**
 * 调拨入库单（调入单）
 */
data class AddJewelryBillDistInReqVo(
    //审核时间
    var auditTime: String? = null,
    //审核人
    var auditUid: String? = null,
    //业务时间
    var bizTime: String? = null,
    //品类id
    var cateId: String? = null,
    var confirmTime: String? = null,
    var confirmUid: String? = null,
    //受入专柜
    var counterIdIn: String? = null,
    //调出专柜
    var counterIdOut: String? = null,
    //受入经销商
    var distIdIn: String? = null,
    //调拨出经销商
    var distIdOut: String? = null,
    //业务方式
    var kind: String? = null,
    //调出仓库
    var locIdOut: String? = null,
    //明细
    var details: MutableList<AddJewelryBillDetails>? = null,
    //打印次数
    var printedCnt: String? = null,
    //数量
    var quantity: String? = null,
    var remark: String? = null,
    //业务员id
    var uid: String? = null,
    var weight: String? = null,

    //品牌id
    var brandId: String? = null,
    var emsNo: String? = null,

)
