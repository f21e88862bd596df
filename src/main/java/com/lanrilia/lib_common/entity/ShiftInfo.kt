/*
 * Parcelable record of a name, nullable shift value and team id, and uid.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftInfo(
    val name: String,//名称
    val shiftValue: String?,//班次
    val teamId: String?,//班组
    val uid: String//员工id
):Parcelable
