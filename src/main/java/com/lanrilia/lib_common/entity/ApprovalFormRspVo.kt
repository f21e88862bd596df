/*
 * Holds one approval form record with nested form entries and parameters; every property is
 * nullable and defaults to null.
 */
package com.lanrilia.lib_common.entity

data class ApprovalFormRspVo(
    var cateId: String? = null,
    var deleted: String? = null,
    var enabled: String? = null,
    var formVo: ArrayList<ApprovalFormFormVo>? = null,
    var id: String? = null,
    var kind: String? = null,
    var name: String? = null,
    var paramVo: ApprovalFormParamVo? = null,
    var remark: String? = null,
    var seq: Int? = null
)
