/*
 * Holds a channel and a value as two nullable, mutable strings.
 */
package com.lanrilia.lib_common.entity

data class LoginApv(
    /*
        渠道
     */
    var channel: String? = null,
    var value: String? = null
)
