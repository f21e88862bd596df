/*
 * Holds one appointment record and derives a display name from whichever contact field is filled.
 */
package com.lanrilia.lib_common.entity

/*
* 预约记录
* */
data class MemberAppointmentBean(
    val createTime: String?,
    val id: String,
    val number: String,
    val membName: String?,
    val phone: String?,
    val distName: String?,
    val servName: String,
    val guide: String?,
    val sex: MemberAppointmentSex?,
    val status: MemberAppointmentStatus,
) {
    /**
     * Prefers membName, then phone; when both are null or empty it returns "", so callers never
     * get null.
     */
    val name: String
        get() = if (!membName.isNullOrEmpty()) membName else if (!phone.isNullOrEmpty()) phone else ""
}
