package com.lanrilia.lib_common.entity

/**
 * 进销存系统销售(退货退款)单审批实体类
 */
data class AcsApprovalSaleInfoVo(
    val billNo: String,       //单据号
    val distName: String,     //分销商名称
    val distId: String,       //分销商id
    val billId: String,       //单据id
    val reason: String,       //审批事由
    val billKind: String,     //单据类型：XPD销货单  THD退货单
    val operate: String,      //操作：Approved通过、Reject驳回
    val reqName: String,      //审批申请人
)
