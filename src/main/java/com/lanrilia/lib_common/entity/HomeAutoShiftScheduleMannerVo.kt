/*
 * Holds a mutable, nullable Int cycle and String period as one Parcelable value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeAutoShiftScheduleMannerVo(
    var cycle: Int? = null,
    var period: String? = null
) : Parcelable
