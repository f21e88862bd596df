/*
 * Bundles single request objects and detail lists for several approval kinds into one read-only
 * value, every property nullable.
 */
package com.lanrilia.lib_common.entity

/**
 * No property has a default, so callers must pass all nine arguments, using null for any kind that
 * does not apply.
 */
data class ApprovalParamVo(
    val afpApprovalRspVo: AddAfpApprovalReqVo?,
    val afpApprovalDetailReqVoList: List<AddAfpApprovalDetailReqVo>?,
    val abrApprovalRspVo: AddAbrApprovalReqVo?,
    val abrApprovalDetailReqVoList: List<AddAbrApprovalDetailReqVo>?,
    val artApprovalRspVo: AddArtApprovalReqVo?,
    val artApprovalDetailReqVoList: List<ExpenseBorrowRspVo>?,
    val aceApprovalRspVo: AddAceApprovalReqVo?,
    val aceApprovalBrDetailReqVoList: List<AddAceApprovalBrDetailReqVo>?,
    val aceApprovalExpDetailReqVoList: List<AddAceApprovalExpDetailReqVo>?,
)
