package com.lanrilia.lib_common.entity

//审批单-报销明细
data class AddAceApprovalExpDetailReqVo(
    var expAmt: String?=null,
    var expBillId: String?=null,
    var expBillNo: String?=null,
    var expCateName: String?=null,
    var expHandlerUid: String?=null,
    var expName: String?=null,
    var expPrice: String?=null,
    var expQty: String?=null,
    var expRemark: String?=null,
    var expTime: String?=null,
    var expUnit: String?=null,
    var expDetailId: String?=null
)
