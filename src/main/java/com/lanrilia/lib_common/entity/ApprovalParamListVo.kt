/*
 * Holds optional, mutable string fields for one approval entry; each defaults to null, so callers
 * can set any subset.
 */
package com.lanrilia.lib_common.entity

data class ApprovalParamListVo(
    var fromName: String? = null,
    var number:String? = null,
    var reqTime:String? = null,
    var suppName:String? = null,
    var payAmt: String? = null,
    var borrowName: String? = null,
    var kind:String? = null,
    var amount:String? = null,
    var returnName:String? = null,
    var expAmt:String?=null,
    var deductAmt:String? = null,
    var reason: String? = null
)
