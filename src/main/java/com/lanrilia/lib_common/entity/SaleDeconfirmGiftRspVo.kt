/*
 * Holds a set of nullable text, list and integer values that can be passed between Android
 * components as a Parcelable; every field defaults to null when not given.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties, so only
 * those properties are carried.
 */
@Parcelize
data class SaleDeconfirmGiftRspVo(
    var billId: String? = null,
    var cateName: String? = null,
    var categoryName: String? = null,
    var giftId: String? = null,
    var giveAmt: String? = null,
    var givePrice: String? = null,
    var id: String? = null,
    var imgUrl: MutableList<String>? = null,
    var name: String? = null,
    var number: String? = null,
    var quantity: Int? = null,
    var realAmt: String? = null,
    var salePrice: String? = null,
    var unit: String? = null,
) : Parcelable
