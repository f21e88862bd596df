/*
 * Holds three nullable, mutable stat strings; Parcelize lets the object pass through a Parcel.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicBoardVo(
    var cashierStat: String? = null,
    var profitStat: String? = null,
    var statBoard: String? = null
) : Parcelable
