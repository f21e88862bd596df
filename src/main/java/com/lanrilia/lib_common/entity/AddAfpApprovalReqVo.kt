/*
 * Groups one request's fields as mutable nullable properties that all default to null, so an
 * instance can start empty and be filled field by field.
 */
package com.lanrilia.lib_common.entity

/**
 * Every value, payAmt and planPayTime included, is typed as text; urlList is the only list.
 */
data class AddAfpApprovalReqVo(
    var acctBankIn: String? = null,
    var acctIdOut: String? = null,
    var acctNameIn: String? = null,
    var acctNameOut: String? = null,
    var acctNoIn: String? = null,
    var acctNoOut: String? = null,
    var acctNumberOut: String? = null,
    var bookId: String? = null,
    var deptId: String? = null,
    var deptName: String? = null,
    var isCorporate: String? = null,
    var mainDeptId: String? = null,
    var mainDeptName: String? = null,
    var payAmt: String? = null,
    var paymentKind: String? = null,
    var planPayTime: String? = null,
    var reason: String? = null,
    var remark: String? = null,
    var suppId: String? = null,
    var suppName: String? = null,
    var urlList: List<String>? = null
)
