/*
 * Holds one sales-return payment summary row, keeping amounts and weights as strings, with detail
 * rows of the same type nested in details. Its helpers turn raw strings into display text: two
 * round weights, one adds a currency prefix to the return amount.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.URegex

data class PaymentQuerySalesReturns(
    var type: String? = null,
    var quantity: String? = null,
    var weight: String? = null,
    var metWt: String? = null,          // 成色重
    var price: String? = null,
    var originalAmt: String? = null,
    var achievementAmt: String? = null, // 业绩金
    var realAmt: String? = null ,        // 实收金额
    var oddAmt: String? = null,
    var salesReturnAmt : String? = null,
    var omAmt:String? = null,
    var omLaborAmt:String? = null,
    var recvAmt:String? = null,         // 应收金额
    var category: String? = null,       //商品种类
    //详情
    var details: List<PaymentQuerySalesReturns>? = null
){
    fun forMetWt(): String {
        // Null or empty metWt becomes 0.00, so the result is never blank; the digit count comes
        // from SysParamBean.jwRkPrecisionJjz, as in forWeight.
        return  StringUtilExt.getDecimalByDigit(if (TextUtils.isEmpty(metWt)) 0.00 else URegex.convertDouble(metWt),SysParamBean.jwRkPrecisionJjz)
    }

    fun forWeight(): String {
        return  StringUtilExt.getDecimalByDigit(if (TextUtils.isEmpty(weight)) 0.00 else URegex.convertDouble(weight),SysParamBean.jwRkPrecisionJjz)
    }

    fun formatAmt():String{
        // An empty amount yields the prefix plus a literal "0.00" and skips formatPrice.
        return if(TextUtils.isEmpty(salesReturnAmt)) StringUtils.getString(R.string.common_rmb)+"0.00" else StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(URegex.convertDouble(salesReturnAmt))
    }
}
