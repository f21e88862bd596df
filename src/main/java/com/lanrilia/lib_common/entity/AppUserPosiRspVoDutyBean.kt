/*
 * Holds a duty's nullable code and level; Parcelize generates the Parcelable code.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUserPosiRspVoDutyBean(
        //   职位代码
        var code: String?,
        //   职位级别
        var level: Int?
) : Parcelable
