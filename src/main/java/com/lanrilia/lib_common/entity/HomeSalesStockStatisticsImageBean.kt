/*
 * Holds one sales and stock statistics row with its product images, and turns the raw fields into
 * display strings and visibility flags for a view. Most accessors choose between the JW and JWR
 * field pairs by comparing bizKind with the JW value. Money values go through StringUtilExt price
 * formatting, and weights are shown to four decimals. The companion factory builds a mostly empty
 * row. Only quantity, weight, viewType and distName can change after construction.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.util.URegex
import java.io.Serializable

data class HomeSalesStockStatisticsImageBean(
    val billKind      : String,
    val jwCateId      : String,
    val jwCateName    : String,
    val jwrCateId     : String,
    val jwrCateName   : String,
    val bizKind       : String,//JW 计物     JWR 计件
    var quantity      : Int,//数量
    var weight        : Double,//重量
    val amount        : Double,//销售额
    val jwNo          : String,//计物货号
    val jwName        : String,//计物名称
    val jwrName       : String,//计件名称
    val jwrNo         : String,//计件商品货号
    val imgNo         : String,//货号
    val mstnColor     : String,
    val mstnClarity   : String,
    val mstnWt        : String,//主石重
    val mstnQty       : Int,//主石数
    val costAmt       : Double = 0.0,//采购成本费用
    val metWt         : String,//净金重
    val imgUrls       : ArrayList<String>,
    var viewType      : Int = 0,//默认 0
    val grossAmt      : Double = 0.0,//毛利额
    val laborCostAmt  : String?=null,//工费
    var distName      : String?=null,
    val distId        : String?=null,
    val locName       : String?=null,
    val locId         : String?=null,
    val revenueAmt    : Double = 0.0//费用售价
):Serializable {
    /**
     * 毛利额或费用售价为0时毛利率为0.00%
     * 毛利率=毛利额/费用售价*100%
     */
    fun getGrossRate(): String {
        // Testing either operand for zero avoids dividing by zero, so a row with no revenue shows
        // "0.00%" instead of failing.
        return if (grossAmt == 0.0 || revenueAmt == 0.0) {
            "0.00%"
        } else {
            // Example: grossAmt 25.0 and revenueAmt 80.0 divide to 0.3125 at four decimal places,
            // which the next step turns into "31.25%".
            val div = BigDecimalUtils.div("" + grossAmt, "" + revenueAmt, 4, true)
            // Scaling to percent needs only two of the four ratio decimals, so the stored
            // precision still covers the shown result.
            val mul = BigDecimalUtils.mul(div, "100", 2)
            "$mul%"
        }
    }

    fun getGrossAmtPrice(): String {
        return StringUtilExt.getPriceSymbolDifferent(grossAmt)
    }

    fun getCostAmt_2(): String {
        return StringUtilExt.getPriceSymbolDifferent(costAmt)
    }

    fun getRevenueAmt_2(): String {
        return StringUtilExt.getPriceSymbolDifferent(revenueAmt)
    }

    fun getImgUrl(): String {
        var mImgUrl = ""
        // An empty list yields an empty string instead of an index error.
        if (imgUrls.size > 0) {
            mImgUrl = imgUrls.get(0)
        }
        return mImgUrl
    }

    fun getAmountPrice(): String {
        return StringUtilExt.getPriceSymbolDifferent(amount)
    }

    fun getCateNameStr(): String {
        // Any bizKind other than the JW value, including an empty one, falls back to the JWR
        // fields.
        return if (HomeQueryKeyEnum.JW.getValue() == bizKind) {
            jwCateName
        } else {
            jwrCateName
        }
    }

    fun cateName(): String {
        return StringUtils.getString(R.string.common_classification_) + if (HomeQueryKeyEnum.JW.getValue() == bizKind) {
            jwCateName
        } else {
            jwrCateName
        }
    }
    fun cateNameVis(): Boolean {
        // Checks both names whatever bizKind is, so the label can be visible while cateName picks
        // the empty one of the pair.
        return jwCateName.isNotEmpty()||jwrCateName.isNotEmpty()
    }

    fun getBarCode(): String {
        return StringUtils.getString(R.string.common_bar_code_)+if (HomeQueryKeyEnum.JW.getValue() == bizKind) {
            jwNo
        } else {
            jwrNo
        }
    }

    fun getName(): String {
        return if (HomeQueryKeyEnum.JW.getValue() == bizKind) {
            jwName
        } else {
            jwrName
        }
    }

    fun getBillKindVisible(): Boolean {
        // Only these two literal bill kinds show the bill kind.
        return "JXT" == billKind || "PXT" == billKind
    }

    fun quantityVisible(): Boolean {
        // Quantity is shown for JWR rows only; weightVisible applies the same rule.
        return bizKind ==HomeQueryKeyEnum.JWR.getValue()
    }

    fun quantityText(): String {
        return "数量：$quantity"
    }

    fun weightText(): String {
        return "重量：" + StringUtilExt.getWith4Decimal(weight) + "g"
    }
    fun weight(): String {
        return StringUtilExt.getWith4Decimal(weight)
    }

    fun weightVisible(): Boolean {
        return bizKind ==HomeQueryKeyEnum.JWR.getValue()
    }

    /**  净金重 */
    fun metWtText(): String {
        // metWt is a string, so URegex.convertDouble parses it before the four-decimal formatting.
        return StringUtils.getString(R.string.common_net_gold_weight_) +
                StringUtilExt.getWith4Decimal(URegex.convertDouble(metWt)) + "g"
    }
    fun metWtTextVis(): Boolean {
        return metWt.isNotEmpty()
    }

    /**  主石重/主石数 */
    fun mstnWtNum(): String {
        // Both a non-empty weight and a non-zero count are needed; otherwise the result is empty.
        return if (mstnWt.isNotEmpty() && mstnQty != 0)
            StringUtils.getString(R.string.common_main_diamond_) +
                    "${StringUtilExt.getWith4Decimal(URegex.convertDouble(mstnWt))}/$mstnQty"
        else ""
    }
    fun mstnWtNumVis(): Boolean {
        // Shows only when the label is non-empty and either the parsed weight or the count is
        // positive.
        return (URegex.convertDouble(mstnWt)>0||mstnQty>0)&&!TextUtils.isEmpty(mstnWtNum())
    }

    /** 主色/净度 */
    fun mstnColorOrIty(): String {
        return StringUtils.getString(R.string.common_color_or_cleanliness_)+"$mstnColor/$mstnClarity"
    }

    fun mstnColorOrItyVis(): Boolean {
        return "saleSku"=="ddd"
    }

    companion object {

        /**
         * Only bizKind, jwrNo and viewType carry values. Every other field is empty or zero, so
         * this row's image URL is "" and its gross rate is "0.00%".
         */
        fun getStatisticsImageBean(
            bizKind: String,
            jwrNo: String,
            viewType: Int = 0
        ) = HomeSalesStockStatisticsImageBean(
            "", "", "", "", "", bizKind,
            0, 0.0, 0.0,
            "", "", "", jwrNo,
            "", "", "", "",
            0, 0.0, "", ArrayList(),viewType
        )
    }

    fun obtainDistName(): String {
        // A non-empty distName wins. Otherwise locName is used, and a null locName gives "".
        return if (!distName.isNullOrEmpty()) distName!! else (locName ?: "")
    }

    fun obtainDistNameVisible(): Boolean {
        return obtainDistName().isNotEmpty()
    }

}
