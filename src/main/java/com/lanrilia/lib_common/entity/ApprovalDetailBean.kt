/*
 * Holds the details of one approval record. Every field is read-only except formData, which
 * defaults to an empty list and can be replaced after construction.
 */
package com.lanrilia.lib_common.entity

/**
 * Only id, formDataRsp, formKind, rejectPreviousStep and status cannot be null. The generated
 * equals and hashCode include the mutable formData, so reassigning it changes equality.
 */
data class ApprovalDetailBean(
    val imgUrl: String?,
    val createUser: String?,
    val createTime: String?,
    val reqTime: String?,
    val formName: String?,
    val flowId: String?,
    val flowName: String?,
    val currentFlowId: String?,
    val formDataRsp: ArrayList<FormDataRsp>,
    val formId: String?,
    val id: String,
    val relatedId: String? = null,
    val number: String?,
    val reason: String?,
    val deptName: String?,
    val formKind: InfoKind,
    val rejectPreviousStep: Boolean,
    val isApprover: String?,
    val isReq: String?,
    val isApproval: String?,
    val status: Status,
    val atsSaleInfo: AtsSaleInfo? = null,
    val acsApprovalSaleInfoVo: AcsApprovalSaleInfoVo? = null,
    val paramVo: ParamVo? = null,
    var formData: ArrayList<FormDataRsp> = arrayListOf(),
    val approvalParamVo: ApprovalParamVo? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    val updateUserImgUrl: String? = null
)
