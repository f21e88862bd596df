/*
 * Gathers the fields of one add request into a single mutable object, with every value optional so
 * callers can fill only the fields they have.
 */
package com.lanrilia.lib_common.entity

import java.math.BigDecimal

/**
 * Each property defaults to null, so an empty constructor call is valid. Being a data class,
 * equality, hashing and copy cover all properties. Only tagList is mutable; the other lists are
 * read-only views.
 */
data class AddBookReq(
    var ageId: String? = null,
    var billAmount: BigDecimal? = null,
    var billList: List<BookValueVo>? = null,
    var categoryList: List<BookValueVo>? = null,
    var classList: List<String>? = null,
    var deal: String? = null,
    var deleted: String? = null,
    var distId: String? = null,
    var enterTime: String? = null,
    var leaveTime: String? = null,
    var goodList: List<BookValueVo>? = null,
    var tagList: MutableList<String>? = null,
    var handlerUid: String? = null,
    var assisterUid: String? = null,
    var kind: String? = null,
    var loseReasonId: String? = null,
    var mid: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var remark: String? = null,
    var sex: String? = null,
    var usageId: String? = null,
    var wmpFollowed: String? = null,
    var wxeAdded: String? = null
)
