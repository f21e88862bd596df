package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.util.URegex
import kotlinx.parcelize.Parcelize

/**
 * 收款统计: the takings of one store, or of all stores (isTotal), over beginTime to endTime.
 * Amounts are the server's text.
 */
@Parcelize
data class PaymentStatistics(
    var distId: String? = null,
    var distName: String? = null,
    /** 总收益 */
    var totalAmt: String? = null,
    /** 实际收益 */
    var actualAmt: String? = null,
    /** 记账收益 */
    var bookkeepingAmt: String? = null,
    /** 综合业绩 */
    var achievementAmt: String? = null,
    /** 销售应收 */
    var receivableAmt: String? = null,
    /** 销售退货 */
    var salesReturnAmt: String? = null,
    /** 旧料 */
    var omAmt: String? = null,
    /** 销售金额 */
    var saleAmt: String? = null,
    /** 销售抹零 */
    var saleOddAmt: String? = null,
    /** 退货金额 */
    var saleReturnAmt: String? = null,
    /** 退货抹零 */
    var saleReturnOddAmt: String? = null,
    /** 赠品销售 */
    var giftSaleAmt: String? = null,
    /** 赠品退货 */
    var giftSaleReturnAmt: String? = null,
    /** 维修 */
    var repairAmt: String? = null,
    /** 维修抹零 */
    var repairOddAmt: String? = null,
    /** 旧料回收 */
    var oldReclamAmt: String? = null,
    /** 旧料费用 */
    var oldMaterialFee: String? = null,
    /** 门店兑换 */
    var storeExgAmt: String? = null,
    /** 积分兑换 */
    var pointExgAmt: String? = null,
    /** 其他收入 */
    var otherIncome: String? = null,
    /** 费用支出 */
    var feePayment: String? = null,
    /** 优惠金额 */
    var discountAmt: String? = null,
    /** 定金 */
    var deposit: String? = null,
    /** 定金抵扣 */
    var depositDeduct: String? = null,
    /** 定金退款 */
    var depositOutAmt: String? = null,
    /** 储值充值 */
    var chargeInAmt: String? = null,
    /** 储值消费 */
    var chargeOutAmt: String? = null,
    /** The total row of all stores. */
    var isTotal: Boolean = false,
    var beginTime: String? = null,
    var endTime: String? = null,
) : Parcelable {
    /** An amount with two decimals and thousands separators; "0.00" for none. */
    fun formatAmt(amt: String?): String =
        if (TextUtils.isEmpty(amt)) "0.00" else StringUtilExt.formatPrice(URegex.convertDouble(amt))

    private fun withRmb(amt: String?) = "¥" + formatAmt(amt)

    fun formatTotalAmt(): String = withRmb(totalAmt)
    fun formatActualAmt(): String = withRmb(actualAmt)
    fun formatBookkeepingAmt(): String = withRmb(bookkeepingAmt)
    fun formatAchievementAmt(): String = withRmb(achievementAmt)
}
