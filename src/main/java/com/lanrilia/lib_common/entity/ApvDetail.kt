/*
 * Holds one item's pricing and discount details. Money fields declared in the body read back as
 * display strings through custom getters. These getters turn an empty or zero value into a fixed
 * placeholder, fix weights to four decimals through StringUtilExt.getWith4Decimal, and scale rates
 * by 100 before StringUtilExt.getPrice2Format. Some of the rates also get a "%" suffix. returnMode
 * maps the trimmed mode code to a label.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy. The
 * string properties declared in the body are left out, so a copy starts them empty again.
 */
data class ApvDetail(
    val appMetPrice: Float,
    val accessFlag: Boolean = false,
    val apvId: String?,
    val cateId: String?,
    val category: String?,
    val id: String,
    val imgUrls: List<String>?,
    val laborDiscRate: Double,
    val laborPriceDiff: String?,
    val laborSaleCalcManner: String?,
    val metLoss: String?,
    val metOrigPrice: Float,
    val metPriceDiff: Double,
    val name: String?,
    val number: String?,
    val param: String?,
    val relatedId: String?,
    val remark: String?,
    val saleDiscRate: Double,
    var status: Status,
    var hasExam: Boolean,
    var mode: String?,
    var costPur: String?,
    var discKind: String?,
) {


    val saleOrigAmt: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
            "0.00"
        } else {
            field
        }

    /**
     * Settable, but the getter still hides zero. After realAmt = "0", reading it gives "0.00".
     */
    var realAmt: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
            "0.00"
        } else {
            field
        }

    var realDiffAmt: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
            "0.00"
        } else {
            field
        }

    var discountCaculateAmt: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
            "0.00"

        } else {
            field
        }


    /**
     * Empty stays empty. Any other value is parsed and fixed to four decimals, and zero is not
     * special-cased here.
     */
    var metWt: String = ""
        get() {
            return if (TextUtils.isEmpty(field)) {
                ""
            } else {
                StringUtilExt.getWith4Decimal(field.toDouble())
            }
        }

    //主石重量
    val mstnWt: String = ""
        get() {
            return if (TextUtils.isEmpty(field)) {
                 ""
            } else {
                StringUtilExt.getWith4Decimal(field.toDouble())
            }
        }

    //工费原价
    val laborSaleOrigPrice: String = ""
        get() {
            // Unlike saleOrigAmt, an empty or zero labor price reads as an empty string, so
            // callers can tell "none" from a real amount.
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                ""
            } else {
                field
            }
        }

    //商品原价
    val omAmt: String = ""
        get() {
            // Zero or empty falls back to "0.00", so the original amount always shows as a number.
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "0.00"
            } else {
                (field)
            }
        }

    //与原价差值
    val diffAmt: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                ""
            } else {
                field
            }
        }

    //大版售价
    val appLaborSalePrice: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                ""
            } else {
                (field)
            }
        }

    //大版折扣/倍率
    val appLaborSaleRate: String = ""
        get() {
            // The field is stored as a fraction and shown as a percentage number without a sign. A
            // stored 0.85 is formatted from 85; empty or zero shows "0.0".
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "0.0"
            } else {
                StringUtilExt.getPrice2Format(field.toDouble() * 100)
            }
        }

    //结算工费折扣比例
    val amtRate: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                ""
            } else {
                // Same scaling as appLaborSaleRate, but with a "%" suffix. A stored 0.9 reads as
                // the formatted 90 followed by "%", and zero reads as empty.
                StringUtilExt.getPrice2Format(field.toDouble() * 100) + "%"
            }
        }

    //折扣金额折扣比例
    val discAmtRate: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                ""
            } else {
                StringUtilExt.getPrice2Format(field.toDouble() * 100) + "%"
            }
        }

    //与原价比例
    val diffRate: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                ""
            } else {
                StringUtilExt.getPrice2Format(field.toDouble() * 100) + "%"
            }
        }

    //实际售价折扣比例
    val realAmtRate: String = ""
        get() {
            // Zero shows as "0.00%" rather than empty, so this rate always renders with a percent
            // sign.
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "0.00%"
            } else {
                StringUtilExt.getPrice2Format(field.toDouble() * 100) + "%"
            }
        }

    //系统计算折扣比例
    val appRate: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "0.0"
            } else {
                StringUtilExt.getPrice2Format(field.toDouble() * 100)
            }
        }

    //系统计算差值百分比
    val appDiffRate: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "0.0"
            } else {
                 StringUtilExt.getPrice2Format(field.toDouble() * 100)
            }

        }


    /**
     * Recognizes exactly four codes. Any other value, including lowercase, gives an empty label.
     */
    fun returnMode(): String {
        var modestring = ""
        // Writes the trimmed code back into mode, so calling this turns a null mode into "" and
        // strips padding for later readers.
        mode = mode?.trim() ?: ""
        if (mode == "LAB") {
            modestring = "标签价"
        } else if (mode == "CGD") {
            modestring = "变金价"
        } else if (mode == "CSN") {
            modestring = "变石价"
        } else if (mode == "CGS") {
            modestring = "变金石"
        }
        return modestring
    }
}
