/*
 * Holds the result of a lookup by number or origNo and can travel between Android components as a
 * Parcelable, with @Parcelize writing only the primary constructor fields. Three getter-only
 * properties turn the metWt, mstnWt and weight strings into four-decimal text through
 * StringUtilExt on each read.
 */
package com.lanrilia.lib_common.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import kotlinx.android.parcel.Parcelize

/**
 *  @param salePrice ：销售价
 *  @param status ：状态
 *  @param weight ：重量
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class QueryCodeByNumberOrOrigNoRsp(
    val category: String? = null,
    val id: String? = null,
    var imgUrl: String? = null,
    val metWt: String? = null,
    val mstnWt: String? = null,
    val name: String? = null,
    val number: String? = null,
    val origNo: String? = null,
    val quantity: Int? = null,
    val salePrice: String? = null,
    val status: String? = null,
    val type: String? = null,
    val weight: String? = null
) : Parcelable {

    val metWtStr: String
        get() {
            return if (TextUtils.isEmpty(metWt)) {
                ""
            } else {
                StringUtilExt.getWith4Decimal(metWt?.toDouble())
            }
        }
    val mstnWtStr: String
        get() {
            // Same empty-or-parse rule as metWtStr.
            return if (TextUtils.isEmpty(mstnWt)) {
                ""
            } else {
                StringUtilExt.getWith4Decimal(mstnWt?.toDouble())
            }
        }
    val weightStr: String
        get() {
            // Same empty-or-parse rule as metWtStr.
            return if (TextUtils.isEmpty(weight)) {
                ""
            } else {
                StringUtilExt.getWith4Decimal(weight?.toDouble())
            }
        }
}
