/*
 * Serializable pair of nullable strings, usable wherever Java serialization is required.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class GrowthListVO(
        val give: String?,
        val tag: String?
) : Serializable
