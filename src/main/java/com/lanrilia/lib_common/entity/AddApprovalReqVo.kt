package com.lanrilia.lib_common.entity

/**
 * 添加申请单需要参数
 */
data class AddApprovalReqVo(
    var flowId: String? = null,  // 流程id
    var formId: String? = null,  // 表单模板id
    var formKind: String? = null,   // 申请类型id，如事前申请，费用报销

    var addAbrApprovalReqVo: AddAbrApprovalReqVo? = null,   // 事前申请单主表
    var addAceApprovalReqVo: AddAceApprovalReqVo? = null,   // 事后报销单主表
    var addAceApprovalBrDetailReqVoList: List<AddAceApprovalBrDetailReqVo>? = null,
    var addAceApprovalExpDetailReqVoList: List<AddAceApprovalExpDetailReqVo>? = null,
    var addAfpApprovalReqVo: AddAfpApprovalReqVo? = null,   // 公务用车申请
    var addAfpApprovalDetailReqVoList: List<AddAfpApprovalDetailReqVo>? = null,  // 公务用车申请明细
    var addArtApprovalReqVo: AddArtApprovalReqVo? = null,
    var addArtApprovalDetailReqVoList: List<ExpenseBorrowRspVo>? = null,

    var paramVo: AddApprovalFormParamVo = AddApprovalFormParamVo()

)
