/*
 * Carries a jewelry transfer between an outgoing and an incoming warehouse, with category, remark
 * and a nullable list of strings.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class AddJwTransferReqVo(
    var bizTime: String? = null,
    var cateId: String? = null, //类别id
    var locIdIn: String? = null, //转入仓id
    var locIdOut: String? = null, //转出仓id
    var remark: String? = null, //备注
    var list: ArrayList<String>? = null,
)
