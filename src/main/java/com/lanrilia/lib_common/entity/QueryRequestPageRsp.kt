/*
 * Holds one record returned by the paged query, with every field nullable and defaulting to null.
 */
package com.lanrilia.lib_common.entity

/**
 * Status alone is mutable and typed as KindBean.
 */
data class QueryRequestPageRsp(
    val createTime: String? = null,
    val createUser: String? = null,
    val distNameIn: String? = null,
    val distNameOut: String? = null,
    val id: String? = null,
    val kind: String? = null,
    val number: String? = null,
    val quantity: String? = null,
    var status: KindBean? = null,
    val type: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null
)
