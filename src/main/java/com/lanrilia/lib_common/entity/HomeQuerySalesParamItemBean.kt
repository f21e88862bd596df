/*
 * Parcelable record of a sales query parameter item; id and name are required, kind and type stay
 * mutable, and type defaults to empty.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeQuerySalesParamItemBean(
    val id: String,
    val name: String,
    var kind: String,
    var type: String = ""
) : Parcelable {
    companion object { const val QUERY_SALES_ALL_ID = "QUERY_SALES_ALL_ID"}
}
