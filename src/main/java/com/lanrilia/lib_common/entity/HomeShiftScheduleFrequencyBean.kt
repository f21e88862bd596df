/*
 * Describes one shift frequency with its times, duration and a JSON param string, and is
 * Parcelable through Parcelize; paramColorText reads a color from that JSON.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.hjq.gson.factory.GsonFactory
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShiftScheduleFrequencyBean(
    var createTime: String?=null,
    var updateTime: String?=null,
    var createUser: String?=null,
    var updateUser: String?=null,
    var id: String?=null,
    var distId: String?=null,
    var deleted: String?=null,
    var kind: String?=null,
    var name: String?=null,
    var beginTime: String?=null,
    var endTime: String?=null,
    var duration: String?=null,
    var param: String?=null
) :Parcelable {
    fun paramColorText(): String {
        // A null or empty param skips parsing and returns an empty string.
        return if (param.isNullOrEmpty()) {
            ""
        } else {
            val color: String? = GsonFactory.getSingletonGson().fromJson(param, HomeShiftScheduleFrequencyColorBean::class.java)?.color
            // A null parse result or an absent color also becomes an empty string, so callers
            // never get null.
            color ?: ""
        }
    }
}
