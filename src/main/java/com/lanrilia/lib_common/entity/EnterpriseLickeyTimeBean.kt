/*
 * Mutable record of a serial number, time window, status and remark, all as nullable strings, plus
 * a nested parameter object.
 */
package com.lanrilia.lib_common.entity

data class EnterpriseLickeyTimeBean(
    var sn: String?,
    var expireTime: String?,
    var limitTimed: String?,
    var enabled: String?,
    var remark: String?,
    var id:String?,
    var startTime:String?,
    val paramVo: EnterpriseLickeyParamVo?,
    var channel:String?
) {

}
