/*
 * Holds one page of paged sale deconfirmation results. Page counters default to -1 until filled.
 * Each record is a parcelable row whose amount can be formatted for display.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils

import com.lanrilia.core.util.StringUtilExt

import kotlinx.parcelize.Parcelize

class SaleDeconfirmResp {

    /**
     * A value of -1 means the counter has not been set.
     */
    var curPage = -1
    var totalPage = -1
    var totalRecord = -1
    var records: List<SaleDeconfirmPageRsp>? = null

    @Parcelize
    data class SaleDeconfirmPageRsp (
        var amount :String?=null,
        var bizTime :String?=null,
        var createTime :String?=null,
        var createUser :String?=null,
        var distName :String?=null,
        var id :String?=null,
        var memberName :String?=null,
        var memberPhone :String?=null,
        var number :String?=null,
        var status :String?=null,
        var type :String?=null,
        var updateTime :String?=null,
        var updateUser :String?=null,
        var moduleType :String?=null

    ):Parcelable {
        /**
         * Returns "0.00" when the amount is null or empty. Otherwise it removes commas and parses
         * the result as a Double before formatting, so "1,234.5" becomes 1234.5; a non-numeric
         * amount throws NumberFormatException.
         */
        fun formatPrice(): String {
            if (TextUtils.isEmpty(amount)){
                return "0.00"
            }
            // The amount may contain thousands separators
            return StringUtilExt.formatPrice(amount!!.replace(",","").toDouble()).toString()

        }
    }
}
