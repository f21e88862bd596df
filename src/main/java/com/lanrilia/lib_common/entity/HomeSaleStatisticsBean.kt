/*
 * One sales row per category, parcelable for passing between Android components, with a bracketed
 * kind label derived from cateKind.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSaleStatisticsBean(

    var cateId: String? = "",
    var cateKind: String? = "",
    var cateName: String = "",
    var quantity: Int? = 0,
    var saleAmt: Double = 0.0,
    var saleRate: Double? = 0.0,
    var mode: String?=null,
    var modeName: String?=null,
) : Parcelable {
    /**
     * A null cateKind counts as empty, and any code other than JWR or REC gives an empty string.
     */
    fun toCateKind():String {
        return if (cateKind ?: "" =="JWR"){
            "(饰品)"
        }else if (cateKind ?:"" == "REC"){
            "(旧料)"
        }else{
            ""
        }
    }

    /**
     * Declared outside the constructor and marked IgnoredOnParcel, so equals and copy ignore it
     * and it returns to white after unparceling.
     */
    @IgnoredOnParcel
    var color: String="#ffffff"
}
