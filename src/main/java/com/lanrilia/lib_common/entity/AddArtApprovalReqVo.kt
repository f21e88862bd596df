/*
 * Carries request data as mutable properties that all default to null, so an instance can be
 * created empty and filled in step by step.
 */
package com.lanrilia.lib_common.entity

/**
 * Equality from the data class compares every property, including the contents of urlList.
 */
data class AddArtApprovalReqVo(
    var acctBankIn: String? = null,

    var acctIdIn: String? = null,

    var acctNameIn: String? = null,

    var acctNoIn: String? = null,

    var acctNumberIn: String? = null,

    var amount: String? = null,

    var bookId: String? = null,

    var deptId: String? = null,

    var deptName: String? = null,

    var mainDeptId: String? = null,

    var mainDeptName: String? = null,

    var paymentKind: String? = null,

    var planReturnTime: String? = null,

    var reason: String? = null,

    var remark: String? = null,

    var returnName: String? = null,

    var returnUid: String? = null,

    var urlList: List<String?>? = null
)
