/*
 * Immutable enterprise record of identifiers, contacts and flags; every field is a nullable
 * String, so absent values stay null.
 */
package com.lanrilia.lib_common.entity

data class EnterpriseRspVo(
    val cid: String?,
    val contact: String?,
    val contactPhone: String?,
    val corpId: String?,
    val enabled: String?,
    val hidden: String?,
    val id: String?,
    val name: String?,
    val number: String?,
    val remark: String?,
    val security: String?,
    val securityPhone: String?
) {
}
