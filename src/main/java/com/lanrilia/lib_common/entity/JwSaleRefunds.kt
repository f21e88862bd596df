/*
 * Holds one sale refund record as nullable strings plus a nullable string list, all defaulting to
 * null so any subset can be filled.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties, so all
 * thirteen fields travel through Intents and Bundles.
 */
@Parcelize
data class JwSaleRefunds(
    var amtRate: String? = null,
    var category: String? = null,
    var imgUrl: List<String>? = null,
    var laborAmt: String? = null,
    var metAmt: String? = null,
    var metWt: String? = null,
    var mode: String? = null,
    var mstnQty: String? = null,
    var mstnWt: String? = null,
    var name: String? = null,
    var number: String? = null,
    var realAmt: String? = null,
    var saleAmt: String? = null
) : Parcelable
