package com.lanrilia.lib_common.entity

/**
 * 编辑审批接口参数
 */
public data class AddApprovalRequestBean(

    //表单流程实例ID
    var flowId: String?=null,
    //表单Id
    var formId: String?=null,
    var formKind: String?=null,
    //表单编号
    var number: String?=null,
    //关联应用id
    var relatedAppId: String?=null,
    var formData: ArrayList<AddApprovalRequestRsp>?=null,
    var id: String?=null,
    var paramVo: AddApprovalFormParamVo?=null,
    //申请理由
    var reason: String?=null,
    var relatedId: String?=null,
    var relatedKind: String?=null,
    var relatedNo: String?=null,
    //备注信息
    var remark: String?=null,
    //提交时间
    var reqTime: String?=null,
    //提交人ID
    var reqUid: String?=null,
)
