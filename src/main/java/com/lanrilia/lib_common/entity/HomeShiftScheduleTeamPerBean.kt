/*
 * Parcelable pair of an optional id and name, stored in a team's userList.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShiftScheduleTeamPerBean(
        var id: String? = null,
        var name: String? = null,
) : Parcelable
