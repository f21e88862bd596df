package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.util.URegex

data class QueryCommissionPageResp(
    val amount: String?,
    val amtRate: String?,
    val billId: String?,
    val bizTime: String?,
    val cateId: String?,
    val cateName: String?,
    val commissionAmount: String?,
    val distId: String?,
    val distName: String?,
    val id: String?,
    val imgUrl: String?,
    val metPrice: String?,
    val metWt: String?,
    val mstnQty: String?,
    val mstnWt: String?,
    val name: String?,
    val no: String?,
    val number: String?,
    val realAmt: String?,
    val saleAmt: String?,
    val type: String?,
    val userName: String?,
    val billKind: String?,
    val quantity: String?,
    val weight: String?,
) {
    fun formatAmtRate():String{
        // amtRate holds a fraction and is multiplied by 100 before formatting, so "0.125" becomes
        // 12.5 and then gets "%"; amtRate is passed to URegex.convertDouble like metWt.
        return StringUtilExt.getPrice2Format(URegex.convertDouble(amtRate) * 100) + "%"
    }

    fun formatMetWt():String{
        // Like amtRate, metWt is not force-unwrapped here but passed to URegex.convertDouble.
        return StringUtilExt.getWith4Decimal(URegex.convertDouble(metWt)) + "g"
    }
}
