/*
 * Plain holder for one transfer record in a paged response; every field is a nullable String
 * defaulting to null, so quantity and times stay text.
 */
package com.lanrilia.lib_common.entity

data class TransferPageRspVo (
    val bizTime: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val id: String? = null,
    val locIdIn: String? = null,
    val locIdOut: String? = null,
    val locNameIn: String? = null,
    val locNameOut: String? = null,
    val number: String? = null,
    val quantity: String? = null,
    val status: String? = null,
    val type: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null
)
