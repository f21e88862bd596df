/*
 * Serializable code-and-name pair; code can be reassigned, name cannot.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class InfoKind (
    var code: String,		//编码
    val name: String   		//名称
): Serializable
