/*
 * Holds two optional strings, id and number, both null by default.
 */
package com.lanrilia.lib_common.entity

data class AddAbrApprovalDetailReqVo(
    //事项
    var id:String? = null,
    //金额
    var number:String? = null
)
