/*
 * Pairs a nullable code with a name and can go through Java serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberAccountDepositEnaRspVo(
    var code: String?,
    var name: String?
):Serializable
