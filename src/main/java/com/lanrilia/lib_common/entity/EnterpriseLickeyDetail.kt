/*
 * Holds one record of mostly nullable strings, nested paramVo values and mutable user, department
 * and region lists, and derives a display status label from onlined. The record is mutable only
 * through enabled and those lists.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.widget.BaseListDialogBean

data class EnterpriseLickeyDetail(
    var enabled: String?,
    val epid: String?,
    val id: String,
    val onlined: InfoKind?,
    val remark: String?,
    val belongUserList: MutableList<BaseListDialogBean>?,
    val belongDeptList: MutableList<BaseListDialogBean>?,
    val belongRegionList: MutableList<String>?,
    val lastUserEpmNo: String?,
    val lastUsername: String?,
    val sn: String?,
    val updateUser: String?,
    val updateTime: String?,
    val totalLogin: String?,
    val paramVo: EnterpriseLickeyParamVo?,
    val lastPuid: String?,
    val lastLogintime: String?,
    val lastHostname: String?,
    val lastHostip: String?,
    val createUser: String?,
    val createTime: String?,
    val type: InfoKind?
) {
    /**
     * Yields "在线" only when onlined's code is exactly "ONLINE"; a null onlined or any other code
     * gives "离线".
     */
    val online
        get() = if (onlined?.code == "ONLINE") "在线" else "离线"
}
