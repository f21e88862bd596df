/*
 * Mutable pair of channel and follow time, both defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class MemberWxMes(
    var channelName: String? = null, //渠道
    var followTime: String? = null //关注时间
)
