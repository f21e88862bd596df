package com.lanrilia.lib_common.entity

//审批单-借款明细
data class AddAceApprovalBrDetailReqVo(
    var applyAmt: String?=null,
    var approvalAmt: String?=null,
    var borrowAmt: String?=null,
    var borrowBillId: String?=null,
    var borrowBillNo: String?=null,
    var borrowReason: String?=null,
    var borrowTime: String?=null,
    var claimAmt: String?=null,
    var deductAmt: String?=null,
    var remain: String?=null,
    var returnAmt: String?=null
)
