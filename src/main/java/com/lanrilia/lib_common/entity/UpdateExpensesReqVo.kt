package com.lanrilia.lib_common.entity

/**
 * Every field is nullable and defaults to null, so an instance can start empty and be filled by
 * assignment; amount and time are strings.
 */
data class UpdateExpensesReqVo(
    var id:String? = null,// 支出ID
    var addExpensesDetailReqVoList:List<ExpensesDetailRspVo>? = null,// 支出详细
    var amount:String? = null,// 支出金额
    var bizTime:String? =null,// 支出时间
    var cateId:String? = null,// 支出分类
    var distId:String? = null,// 所属经销商
    var filterHandler:String? =null,// 处理人，用于过滤
    var handlerUid:String? = null,// 处理人
    var kind:String? = null,// 支出类型
    var paymentList:List<String>? = null,// 付款方式
    var remark:String? = null,// 支出备注
    var teamId:String? = null,// 所属团队
    var urlList:List<String>? = null,// 支出凭证

)
