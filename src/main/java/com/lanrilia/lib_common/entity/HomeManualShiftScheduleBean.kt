/*
 * Bundles distId, kind, year, month and status with shift, team and user lists into one Parcelable
 * value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so HomeManualShiftScheduleIdentityBean must itself be
 * parcelable.
 */
@Parcelize
data class HomeManualShiftScheduleBean(
    var distId: String,
    var kind: String,
    var year: Int,
    var month: Int,
    var status: String,
    var shiftList: ArrayList<String>,
    var teamList: ArrayList<HomeManualShiftScheduleIdentityBean>,
    var userList: ArrayList<HomeManualShiftScheduleIdentityBean>,
) : Parcelable
