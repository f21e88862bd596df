/*
 * Holds one row of payment-query sales totals as nullable strings, with optional child rows in
 * details, and formats its weights and amounts for display. Each formatter treats a null or empty
 * field as zero and otherwise parses it with URegex.convertDouble before a StringUtilExt helper
 * builds the text.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.URegex

/**
 * 收付款查询 销售数据
 */
data class PaymentQuerySales(
    var type: String? = null,//类型
    var quantity: String? = null,//件数
    var weight: String? = null,//总重
    var metWt: String? = null,//总金重
    var laborAmt: String? = null,//工费
    var achievementAmt: String? = null,//收银金额
    var actualAmt: String? = null,//销售/退款金额(去回购、交换、零头后)
    var discSaleAmt: String? = null,//折价总额
    var omAmt: String? = null,//回购抵金额
    var couponAmt: String? = null,//抵用券金额
    var xchgAmt: String? = null,//交换金额
    var oddAmt: String? = null,//零头金额
    var receivableAmt: String? = null,//总收款
    var omLaborAmt: String? = null,//回购金额
    var recvAmt: String? = null,//销售/退款金额(含回购、交换、零头)
    var category: String? = null,//类别
    var details: List<PaymentQuerySales>? = null
) {
    /**
     * The digit count comes from SysParamBean.jwRkPrecisionJjz, while forWeight uses
     * jwRkPrecisionZjz, so the two weights can differ in precision.
     */
    fun forMetWt(): String {
        return StringUtilExt.getDecimalByDigit(
            if (TextUtils.isEmpty(metWt)) 0.0 else URegex.convertDouble(metWt),
            SysParamBean.jwRkPrecisionJjz
        )
    }

    fun forWeight(): String {
        return StringUtilExt.getDecimalByDigit(
            if (TextUtils.isEmpty(weight)) 0.0 else URegex.convertDouble(weight),
            SysParamBean.jwRkPrecisionZjz
        )
    }

    /**
     * Formats only receivableAmt; when it is empty, the result is the currency prefix plus a
     * literal 0.00, and formatPrice is not called.
     */
    fun formatAmt(): String {
        return if (TextUtils.isEmpty(receivableAmt)) {
            StringUtils.getString(R.string.common_rmb) + "0.00"
        } else {
            StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(URegex.convertDouble(receivableAmt))
        }
    }

    /**
     * Takes any amount and adds no currency prefix; null or empty gives 0.00.
     */
    fun formatAmt2(amt: String?): String {
        return if (TextUtils.isEmpty(amt)) {
            "0.00"
        } else {
            StringUtilExt.formatPrice(URegex.convertDouble(amt))
        }
    }


}
