/*
 * Parcelable distributor record whose string fields default to empty and whose DistNew list
 * defaults to null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class DistDataNew(
    var id: String = "",  //=distId
    var name: String = "",  // = distName
    var distId: String = "",
    var distName: String = "",
    var scmId: String = "",
    var scmName: String = "",
    var list: MutableList<DistNew>? = null
):Parcelable
