/*
 * Parcelable pie slice: value and name are strings, and the item and label use the same style
 * type.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSalesQueryPieBean(
    var value: String,
    var name: String,
    var itemStyle: HomeSalesPieItemStyleColor,
    var label: HomeSalesPieItemStyleColor) : Parcelable{
}
