/*
 * Serializable entry pairing a name with a count and an optional proportion.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class CountBookRspVo(
    val name: String,
    val num: Int,
    val proportion: String?
) : Serializable
