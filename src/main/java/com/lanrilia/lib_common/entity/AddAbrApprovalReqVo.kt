package com.lanrilia.lib_common.entity

/**
 * Every field is a nullable string defaulting to null, so callers set only what applies. amount
 * and planReturnTime stay text, so any numeric or date format must be produced before assignment.
 * Equality compares all fields.
 */
data class AddAbrApprovalReqVo(
    /**开户银行*/
    var acctBankIn:String? = null,
    /**收款方账户*/
    var acctIdOut:String? = null,
    /**账户名称*/
    var acctNameIn:String? = null,
    /**收款方账户*/
    var acctNameOut:String? = null,
    /**银行账户*/
    var acctNoIn:String? = null,
    /**银行账户*/
    var acctNoOut:String? = null,
    /**账号*/
    var acctNumberOut:String? = null,
    /**金额*/
    var amount:String? = null,
    /**账套*/
    var bookId:String? = null,
    /**借款人*/
    var borrowName:String? = null,
    /**借款人*/
    var borrowUid:String? = null,
    //部门id
    var deptId:String? = null,
    /**部门*/
    var deptName:String? = null,
    /**类型*/
    var kind:String? = null,
    /**主体部门id*/
    var mainDeptId:String? = null,
    /**主体部门*/
    var mainDeptName:String? = null,
    /**付款方式*/
    var paymentKind:String? = null,
    /**计划回款日期*/
    var planReturnTime:String? = null,
    /**要求还款日期（时间戳）*/
    var arrTime:String? = null,
    /**事由*/
    var reason:String? = null,
    /**关联流程id*/
    var relatedApvId:String? = null,
    /**关联流程编号*/
    var relatedApvNo:String? = null,
    /**关联流程名称*/
    var relatedApvName:String? = null,
    /**备注*/
    var remark:String? = null
)
