/*
 * Holds one approval entry for a list, with every field defaulted except status, so an instance
 * can be built from partial data; the two var fields carry per-item state that can change after
 * construction.
 */
package com.lanrilia.lib_common.entity

/**
 * As a data class, equals and hashCode cover every constructor field, including the mutable
 * selected flag and approvalParamVo, so changing either one changes the equality and hash of an
 * instance already stored in a hash-based collection.
 */
data class ApprovalListBean(
    val createTime: String? = null,
    val createUser: String? = null,
    val currentFlowId: String? = null,
    val flowId: String? = null,
    val formData: String? = null,
    val formDataRsp: List<FormDataRsp>? = null,
    val formId: String? = null,
    val formName: String? = null,
    val id: String = "",
    val kind: InfoKind? = null,
    val number: String? = null,
    val param: String? = null,
    val reason: String? = null,
    val relatedAppId: String? = null,
    val relatedId: String? = null,
    val relatedKind: String? = null,
    val relatedNo: String? = null,
    val remark: String? = null,
    val reqName: String? = null,
    val reqTime: String? = null,
    val reqUid: String? = null,
    val status: Status,
    val updateTime: String? = null,
    val updateUser: String = "",
    var selected: Boolean = false, // 多选状态
    var approvalParamVo: ApprovalParamListVo? = null, // 审批详情
    val formSignTip: String? = null,
    val flag: Boolean = false,
    val deptName: String? = null,
    val userName: String? = null,
    val attach: String? = null
)
