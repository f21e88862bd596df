/*
 * Holds one point entry as a Serializable data class of nullable strings.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class PointListVO(
    val give: String?,
    val name: String?,
    val pointId: String?,
    val tag: String?,
    val unit: String?
) : Serializable
