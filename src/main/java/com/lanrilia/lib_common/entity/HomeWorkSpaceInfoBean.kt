package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt

/**
 * 工作台运营数据: the sales and customer figures of the top card. Amounts come as numbers and are
 * shown with two decimals; rates are ratios (0.25) and are shown as percents (25.00%); counts are
 * shown whole. A figure the server leaves out shows as "--".
 */
data class HomeWorkSpaceInfoBean(
    /** 总销售额 */
    val totalSaleamt: Double? = null,
    /** 环比 (ratio to the previous day or month) */
    val monthonmonth: Double? = null,
    /** 进店客流 */
    val consumerFlow: Long? = null,
    /** 成交客户 */
    val consumerCustomers: Long? = null,
    /** 成交率 */
    val turnoverrate: Double? = null,
    /** 新增会员 */
    val newMembers: Long? = null,
    /** 复购会员 */
    val repeatConsumers: Long? = null,
    /** 复购率 */
    val repeatrate: Double? = null,
    /** 毛利 */
    val grossprofit: Double? = null,
    /** 净利 */
    val netprofit: Double? = null,
    /** 毛利率 */
    val grossrate: Double? = null,
    /** 净利率 */
    val netrate: Double? = null,
    /** 实收金额 */
    val realpayamt: Double? = null,
    /** 优惠金额 */
    val discountamt: Double? = null,
    /** 抵扣金额 */
    val deductamt: Double? = null,
    /** 抹零金额 */
    val saleoddamt: Double? = null,
    /** 换货金额 */
    val xchgamt: Double? = null,
    /** 销售金额 */
    val saleamt: Double? = null,
) {
    private fun amount(v: Double?) = v?.let { StringUtilExt.getPrice2Format(it) } ?: "--"
    private fun count(v: Long?) = v?.toString() ?: "--"
    private fun rate(v: Double?) = v?.let { StringUtilExt.getPrice2Format(it * 100) + "%" } ?: "--"

    fun toTotalSaleamt(): String = amount(totalSaleamt)
    fun toConsumerFlow(): String = count(consumerFlow)
    fun toConsumerCustomers(): String = count(consumerCustomers)
    fun toTurnoverrate(): String = rate(turnoverrate)
    fun toNewMembers(): String = count(newMembers)
    fun toRepeatConsumers(): String = count(repeatConsumers)
    fun toRepeatrate(): String = rate(repeatrate)
    fun toGrossprofit(): String = amount(grossprofit)
    fun toNetprofit(): String = amount(netprofit)
    fun toGrossrate(): String = rate(grossrate)
    fun toNetrate(): String = rate(netrate)
    fun toRealpayamt(): String = amount(realpayamt)
    fun toDiscountamt(): String = amount(discountamt)
    fun toDeductamt(): String = amount(deductamt)
    fun toSaleoddamt(): String = amount(saleoddamt)
    fun toXchgamt(): String = amount(xchgamt)
    fun toSaleamt(): String = amount(saleamt)
}
