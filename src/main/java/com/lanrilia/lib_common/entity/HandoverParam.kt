/*
 * Parcelable from-shift and to-shift colour, id and name for a handover; every field is nullable
 * and defaults to null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HandoverParam(
        var fromShiftColor: String? =  null,
        var fromShiftId: String? =  null,
        var fromShiftName: String? =  null,
        var toShiftColor: String? =  null,
        var toShiftId: String? =  null,
        var toShiftName: String? =  null
): Parcelable
