/*
 * Bundles nullable scheduling parameters (year, month, shift, team and user lists, and a per-shift
 * limit) into one Parcelable object; any field left unset stays null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from constructor properties only, so any new field must
 * be added as a constructor parameter to be carried.
 */
@Parcelize
data class HomeAutoShiftScheduleReqVo(
    var continuous: Boolean? = null,
    var disallowMask: Int? = null,
    var distId: String? = null,
    var kind: String? = null,
    var manner: HomeAutoShiftScheduleMannerVo? = null,
    var maxPerShift: Int? = null,
    var mode: String? = null,
    var month: Int? = null,
    var year: Int? = null,
    var shiftList: ArrayList<String>? = null,
    var teamList: ArrayList<String>? = null,
    var userList: ArrayList<String>? = null
) : Parcelable
