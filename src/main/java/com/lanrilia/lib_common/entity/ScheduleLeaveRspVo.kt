/*
 * Leave record that implements Serializable; each field may be null.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class ScheduleLeaveRspVo(
    // 请假时间
    var leaveDate: String?,
    // 请假人
    var uid: String?,
) : Serializable
