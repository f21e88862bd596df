package com.lanrilia.lib_common.entity

/**
 * Both quantities are strings, not numbers, and every field may be null.
 */
data class UpdateHandoverDetailList(
    var fromQty:String? = null,// 交接人调入数量
    var fromUid:String? = null,// 交接人ID
    var id:String? = null,// 交接下户ID
    var toQty:String? = null,// 接收人接受数量
    var toUid:String? = null,// 接收人ID
)
