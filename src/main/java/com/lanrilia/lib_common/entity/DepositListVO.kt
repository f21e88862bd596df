/*
 * Holds a deposit entry's nullable fields and is Serializable, so Java serialization can write it.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class DepositListVO (
    val depId: String?,
    val give: String?,
    val name: String?,
    val tag: String?,
    val unit: String?
) : Serializable
