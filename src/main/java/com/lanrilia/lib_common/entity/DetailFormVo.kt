/*
 * Holds one form entry; every field is nullable, mutable and defaults to null.
 */
package com.lanrilia.lib_common.entity

/**
 * detailList is one flat list, while detailFormList nests lists of the same type.
 */
data class DetailFormVo(
    var actionName: String? = null,
    var canDeleted: Boolean? = null,
    var detailList: ArrayList<ApprovalFormFormVo>? = null,
    var id: String? = null,
    var kind: String? = null,
    var name: String? = null,
    var placeholder: String? = null,
    var required: Boolean? = null,
    var detailFormList: ArrayList<ArrayList<ApprovalFormFormVo>>? = null,
    var permission: String? = null
)
