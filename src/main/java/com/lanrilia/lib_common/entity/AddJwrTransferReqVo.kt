package com.lanrilia.lib_common.entity

import java.util.ArrayList

/**
 * 镶嵌珠宝转仓
 * */
data class AddJwrTransferReqVo(
    var bizTime: String? = null,
    var cateId: String? = null, //类别id
    var locIdIn: String? = null, //转入仓id
    var locIdOut: String? = null, //转出仓id
    var remark: String? = null, //备注
    var list: ArrayList<LocOutJwrBean>? = null,
)
