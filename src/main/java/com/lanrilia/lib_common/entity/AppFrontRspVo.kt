/*
 * Holds a Parcelable product entry, nestable through list, that chooses a label from its optional
 * text fields.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppFrontRspVo(
    var imageRes: Int = 0,
    var imgUrl: String = "",
    var prodCode: String = "",
    var prodName: String? = null,
    var prodRouterPath: String = "",

    val id: String? = null,
    val seq: Int = 0,
    val display: String? = null,
    val cateId: String? = null,
    val name: String? = null,
    val pname: String? = null,
    val edName: String? = null,
    val edId: String? = null,
    val power: String? = null,
    val features: List<Features>? = null,
    val list: ArrayList<AppFrontRspVo>? = null
) : Parcelable {
    /**
     * Tries display, then pname, treating null and empty alike; returns an empty string when both
     * are blank, and never reads name.
     */
    fun returnName() = when {
        !display.isNullOrEmpty() -> display
        !pname.isNullOrEmpty() -> pname
        else -> ""
    }
}
