package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 工作身份信息
 */
@Parcelize
data class HomeManualShiftScheduleIdentityBean(
    var teamId: String? = null,
    var name: String? = null,       //班次工种名称
    var shiftValue: String?= null,  //班次名称
    var uid: String? =null
) : Parcelable
