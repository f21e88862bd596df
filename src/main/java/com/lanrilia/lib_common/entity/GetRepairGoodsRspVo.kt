package com.lanrilia.lib_common.entity

/**
 * Every amount and weight is a nullable String, so callers must null-check and parse before
 * arithmetic. Only imgUrlList is declared non-null.
 */
data class GetRepairGoodsRspVo(
    val amount: String?,  //交易额
    val dxchgAmt: String?,  //抵换金额
    val dxchgAmtBonus: String?, //抵换奖励金额
    val dxchgAmtValue: String?, //抵换金额占交易额比率
    val imgUrl: String?, //图片
    val name: String?,  //商品名称
    val no: String?, //商品编号
    val number: String?, //增重
    val oddAmt: String?,  //找补金
    val prepayAmt: String?, //铺底金
    val repairAmt: String?,  //修复费
    val repairItem01: String?, //修复内容
    val repairItem02: String?, //修复内容
    val xchgAmt: String?,  //换购金额
    val repairSize: String?,  //手寸
    val repairMetWt: String?,  //金重
    val repairMstnWt: String?,  //石重
    val costAmt: String?, //原值

    val paymentList: List<String>?, //支付方式
    val imgUrlList: List<String>,  //图片数组
)
