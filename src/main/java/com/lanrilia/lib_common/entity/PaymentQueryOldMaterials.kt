/*
 * Holds one old-material row of a payment query, with sub-rows in details, and turns its string
 * fields into display text. Each formatter treats a null or empty field as zero. The amount gets
 * the common_rmb string resource as a prefix, the weights are rounded to digit counts read from
 * SysParamBean, and mstnWt uses a fixed four-decimal form.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.URegex

data class PaymentQueryOldMaterials(
    var category: String? = null,//品种
    var oldmatCate: String? = null,//旧料编码
    var quantity: String? = null,//旧料数量
    var weight: String? = null,//旧料毛重
    var metWt: String? = null,
    var metDiscWt: String? = null,//旧料净金重
    var mstnWt: String? = null,
    var deductionAmt: String? = null,//旧料抵扣额
    var processingFee: String? = null,//旧料工费
    var omAmt: String? = null,//金额
    var name: String? = null,//品名
    var details: List<PaymentQueryOldMaterials>? = null
) {

    /**
     * A null or empty omAmt gives the prefix plus "0.00" without parsing; any other text, even
     * blanks, goes through URegex.convertDouble and then formatPrice.
     */
    fun formatAmt(): String {
        return if (TextUtils.isEmpty(omAmt)) {
            StringUtils.getString(R.string.common_rmb) + "0.00"
        } else
            StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(
                URegex.convertDouble(
                    omAmt
                )
            )
    }


    /**
     * Gross weight rounds to jwRkPrecisionZjz digits, while forMetWt and forMetDiscWt both round
     * to jwRkPrecisionJjz.
     */
    fun forWeight(): String {
        return StringUtilExt.getDecimalByDigit(
            if (TextUtils.isEmpty(weight)) 0.0 else URegex.convertDouble(
                weight
            ), SysParamBean.jwRkPrecisionZjz
        )
    }

    fun forMetWt(): String {
        return StringUtilExt.getDecimalByDigit(
            if (TextUtils.isEmpty(metWt)) 0.0 else URegex.convertDouble(
                metWt
            ), SysParamBean.jwRkPrecisionJjz
        )
    }

    fun forMetDiscWt(): String {
        return StringUtilExt.getDecimalByDigit(
            if (TextUtils.isEmpty(metDiscWt)) 0.0 else URegex.convertDouble(
                metDiscWt
            ), SysParamBean.jwRkPrecisionJjz
        )
    }

    fun forMetMstnWtWt(): String {
        return if (TextUtils.isEmpty(mstnWt)) {
            "0.0000"
        } else StringUtilExt.getCommaWith4Decimal(
            URegex.convertDouble(
                mstnWt
            )
        )
    }
}
