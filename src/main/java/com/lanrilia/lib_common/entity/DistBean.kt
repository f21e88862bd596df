/*
 * Data holder for one distributor entry; its text fields are nullable but default to empty
 * strings.
 */
package com.lanrilia.lib_common.entity

data class DistBean(
    var distId: String? = "",
    var distName: String? = "",
    val scmId: String? = "",
    var name: String? = "", //跺装服务商
    var selected: Boolean = false,
    var isSystem: Boolean = false//是否是全部分销商
)
