package com.lanrilia.lib_common.entity

/**
 * 新增珠宝柜台-单据-货品柜台调拨Req
 */
data class AddJewelBillCounterTransferReq(
    var accWt: String?=null,
    var amount: String?=null,
    var auditTime: String?=null,
    var auditUid: String?=null,
    var bizTime: String?=null,
    var cateId: String?=null,
    var confirmTime: String?=null,
    var confirmUid: String?=null,
    var counterIdIn: String?=null,
    var counterIdOut: String?=null,
    var deleted: String?=null,
    var distId: String?=null,
    var metWt: String?=null,
    var mstnWt: String?=null,
    var number: String?=null,
    var numbers: List<String>?=null,
    var printedCnt: String?=null,
    var quantity: String?=null,
    var remark: String?=null,
    var sstnWt: String?=null,
    var status: String?=null,
    var totalWt: String?=null
)
