/*
 * Parcelable team record holding a member list and a string-keyed map of nullable frequency
 * entries; every constructor field has a default.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShiftScheduleTeamBean(
    var deptId: String? = null,
    var id: String? = null,
    var name: String? = null,
    var userList: ArrayList<HomeShiftScheduleTeamPerBean>? = null,
    var isTeam: String? = null,
    var teamId: String? = null,
    val shiftValueMap: HashMap<String, HomeShiftScheduleFrequencyBean?> = HashMap(),
) : Parcelable {
    /**
     * Declared in the body, so Parcelize does not write it, and data-class equality, copy and
     * toString ignore it.
     */
    var colorParams: String? = null
}
