/*
 * Holds an express record as four non-null Strings, open to Java serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class OrderExpressRspVo(
    val id: String,
    val name: String,
    val number: String,
    val remark: String
):Serializable
