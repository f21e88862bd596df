package com.lanrilia.lib_common.entity

/**
 * 近七天收款统计返回
 */
data class PaymentWeekStatisticsRsp(
    var amount:String? = null,    //金额
    var bizTime:String? = null,   //日期
)
