package com.lanrilia.lib_common.entity

/**
 * 审批流程
 */
data class ApprovalFlowRspVo (
//    addFlowReason 审批意见
    val addFlowReason:String?,
    val addFlowUserList:ArrayList<ApprovalFlowUserRspVo>?,
//    apply 申请人id
    val apply:String?,
//    approval-order审批流程记录id
    val apvId:String?,
    val branchId:String?,
//    id(审批流程id唯一标识)
    val id:String,
//    kind 节点类型
    val kind:String?,
    val manner:ApprovalFlowMannerVo?,
//    name 审批名称
    val name:String?,
    val parentId:String?,
    val remark:String?,
//    seq 排序
    val seq:Int?,
    val status:ApprovalFlowUserStatusRspVo?,
//    updateTime  审批结束时间或预计结束时间
    val updateTime:String?,
    var userList:ArrayList<User>?,
    var multiple:Boolean?,
    )
