/*
 * Holds one sales record as nullable text fields plus a list of image URLs, so it can be passed
 * between Android components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, and since every property
 * defaults to null, an empty instance is valid.
 */
@Parcelize
data class JwSales(
    var category: String?=null,
    var discSaleAmt: String?=null,
    var imgUrl: MutableList<String>?=null,
    var laborSalePrice: String?=null,
    var laborSaleRate: String?=null,
    var metAmt: String?=null,
    var metPrice: String?=null,
    var metWt: String?=null,
    var mode: String?=null,
    var mstnQty: String?=null,
    var mstnWt: String?=null,
    var name: String?=null,
    var number: String?=null,
    var price: String?=null,
    var realAmtRate: String?=null,
):Parcelable
