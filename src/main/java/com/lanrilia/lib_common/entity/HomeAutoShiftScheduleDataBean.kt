/*
 * Carries shift names plus team and user ShiftInfo lists as one Parcelable value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three lists default to null rather than empty.
 */
@Parcelize
data class HomeAutoShiftScheduleDataBean(
    val shiftList: List<String>? = null,
    val teamList: List<ShiftInfo>? = null,
    val userList: List<ShiftInfo>? = null,
) : Parcelable
