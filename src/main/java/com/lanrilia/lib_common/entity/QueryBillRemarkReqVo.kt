/*
 * Mutable holder of four optional strings; any may stay null when constructed empty.
 */
package com.lanrilia.lib_common.entity

data class QueryBillRemarkReqVo(
    var bizKind: String? = null,
    var billKind: String? = null,
    var distId: String? = null,
    //查询范围
    var scopeKind: String? = null
)
