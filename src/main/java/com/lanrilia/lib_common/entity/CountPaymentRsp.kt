package com.lanrilia.lib_common.entity

/**
 * @description 支出收入统计
 */
data class CountPaymentRsp(
    val income: String? = null,  //收入
    val expenditure: String? = null, //支出
    val totalAmount: String? = null, //累计金额
    val incomeList: List<CountPaymentStatisticsVo>? = null,
    val expenditureList: List<CountPaymentStatisticsVo>? = null,
)
