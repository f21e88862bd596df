/*
 * Parcelable wrapper around one color string, passable between Android components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShiftScheduleFrequencyColorBean(
    val color: String
) : Parcelable
