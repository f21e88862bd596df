/*
 * Carries a mutable set of string fields for an approval request: account details suffixed In and
 * Out, claimant, departments, amounts kept as text, and notes.
 */
package com.lanrilia.lib_common.entity

/**
 * Every field defaults to null except deductAmt, which starts as "0.00", so a deduction left unset
 * still reads as zero rather than null.
 */
data class AddAceApprovalReqVo(
    var acctBankIn: String? = null,
    var acctIdOut: String? = null,
    var acctNameIn: String? = null,
    var acctNameOut: String? = null,
    var acctNoIn: String? = null,
    var acctNoOut: String? = null,
    var acctNumberOut: String? = null,
    var bookId: String? = null,
    var claimName: String? = null,
    var claimUid: String? = null,
    var deductAmt: String = "0.00",
    var deptId: String? = null,
    var deptName: String? = null,
    var expAmt: String? = null,
    var mainDeptId: String? = null,
    var mainDeptName: String? = null,
    var payAmt: String? = null,
    var paymentKind: String? = null,
    var reason: String? = null,
    var remark: String? = null
)
