package com.lanrilia.lib_common.entity

/**
 * Every field is a nullable var defaulting to null, so callers may set any subset after
 * construction.
 */
data class AddExpensesReqVo(
    var addExpensesDetailReqVoList: List<ExpensesDetailRspVo>?=null, //添加明细对象
    var amount: String? = null, //金额
    var bizTime: String? = null, //业务时间
    var cateId: String?=null, //摘要id
    var distId: String? =null,//商户id
    var filterHandler: String? = null,
    var handlerUid: String? = null, //经手人id
    var kind: String? =null,
    var payment: String?=null, //数字字典类方式 id
    var remark: String? = null,  //备注类容
    var teamId: String? =null,   //当前公司ID
    var urlList: List<String>?=null //上传图片的名字
)
