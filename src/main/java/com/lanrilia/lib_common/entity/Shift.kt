/*
 * Defines a shift entity that is parcelled by a hand-written Parceler. The five constructor
 * strings are written first, then the raw backing fields of duration, beginTime and endTime. Only
 * that reflection can set those three fields, and their getters format the stored values for
 * display; for example, a raw duration of "8" becomes "8小时".
 */
package com.lanrilia.lib_common.entity

import android.os.Parcel
import android.os.Parcelable
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shift(
    /**
     * 机构Id
     */
    val distId: String? = null,

    /**
     * 班次Id
     */
    val id: String? = null,

    /**
     * 类别
     */
    val kind: String? = null,

    /**
     * 名称
     */
    val name: String? = null,

    /**
     * 参数
     */
    val param: String
) : Parcelable {

    /**
     * 时长
     */
    val duration: String = ""
        get() = field.toDouble().toString().replace(".0", "") + "小时"

    /**
     * 开始时间
     */
    val beginTime: String = ""
        get() = DateUtil.DateToString(field, DateStyle.HH_MM)

    /**
     * 结束时间
     */
    val endTime: String = ""
        get() = DateUtil.DateToString(field, DateStyle.HH_MM)

    companion object : Parceler<Shift> {
        // The backing fields are accessed directly, so the parcel carries raw values, not the
        // getters' formatted output; this list's order fixes their order in the parcel.
        private val bodyFields = listOf("duration", "beginTime", "endTime")
            .map { Shift::class.java.getDeclaredField(it).apply { isAccessible = true } }

        override fun Shift.write(parcel: Parcel, flags: Int) {
            parcel.writeString(distId)
            parcel.writeString(id)
            parcel.writeString(kind)
            parcel.writeString(name)
            parcel.writeString(param)
            bodyFields.forEach { parcel.writeString(it.get(this) as String?) }
        }

        // Reads in the order write used: constructor strings first, then the body fields through
        // reflection; param is asserted non-null because write stores the non-null param there.
        override fun create(parcel: Parcel): Shift =
            Shift(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!)
                .also { shift -> bodyFields.forEach { f -> f.set(shift, parcel.readString()) } }
    }
}
