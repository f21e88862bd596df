/*
 * Carries paged shift-schedule data for a year and month, with replaceable shift, team and user
 * lists; every field defaults to null, and the class is Serializable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class HomeShiftScheduleDataBean(
    val id:String?= null,
    val curPage:Int?= null,
    val distId:String?= null,
    val kind:String?= null,
    val month:Int?= null,
    val pageSize:Int?= null,
    var shiftList:MutableList<Shift>?= null,
    val status:String?= null,
    var teamList:MutableList<ShiftInfo>?= null,
    var userList:MutableList<ShiftInfo>?= null,
    val shiftInfo:ShiftInfo?= null,
    val year:Int?= null
) : Serializable
