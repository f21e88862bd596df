/*
 * Data record of mostly nullable strings plus three InfoKind states, made Serializable, with one
 * helper that maps the onlined state to a display label.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class EnterpriseLickey(
    var enabled: InfoKind?,
    val epid: String?,
    val id: String,
    val onlined: InfoKind?,
    val remark: String?,
    val belongDeptList: List<String>?,
    val format: String?,
    val user: String?,
    val area: String?,
    val lastUserEpmNo: String?,
    val lastUsername: String?,
    val sn: String?,
    val updateUser: String?,
    val updateTime: String?,
    val totalLogin: String?,
    val lastPuid: String?,
    val lastLogintime: String?,
    val lastHostname: String?,
    val lastHostip: String?,
    val createUser: String?,
    val createTime: String?,
    val type: InfoKind?
) : Serializable {
    /**
     * Gives 在线 only when onlined's code equals ONLINE exactly; a null onlined, a null code or any
     * other code gives 离线.
     */
    fun getOnline(): String {
        return if (onlined?.code == "ONLINE") "在线" else "离线"
    }
}
