package com.lanrilia.lib_common.entity

/**
 * 柜台移动 单据明细
 */
data class AddJewelryBillCounterTransferReq constructor(
    var auditTime: String? = null,
    var auditUid: String? = null,
    var bizTime: String? = null,
    var cateId: String? = null,
    var confirmTime: String? = null,
    var confirmUid: String? = null,
    var counterIdIn: String? = null,
    var counterIdOut: String? = null,
    var deleted: String? = null,
    var details: MutableList<AddJewelryBillCounterDetails>? = null,
    var distId: String? = null,
    var number: String? = null,
    var printedCnt: String? = null,
    var quantity: String? = null,
    var remark: String? = null,
    var status: String? = null,
    var weight: String? = null
)
