package com.lanrilia.lib_common.entity

/**
 * Every field defaults to null, so callers set only the fields they have.
 */
data class ApprovalAddFlowListReqVo(
        var formKind: String?=null,
        var deptId: String?=null,   //所属部门
        var flowId: String?=null,   //审批模板
        var amount: String?=null,   //采购金额
        var expAmt: String?=null,   //报销费用 申请活动费用
        var payAmt: String?=null,   //付款金额
        var deptName: String?=null, //所属部门名称
        var tenantId: String?=null, //企业
        var remark: String?=null,   //备注
        var formId: String?=null,   //表单
)
