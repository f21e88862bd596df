/*
 * Carries a style record's fields as nullable strings plus an image URL list; only imgUrls is var,
 * so it can be replaced after construction.
 */
package com.lanrilia.lib_common.entity

data class QueryJewelryStyleNoRsp(
    val category: String?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val imgNo: String?,
    var imgUrls: List<String>?,
    val name: String?,
    val number: String?,
    val styleNo: String?,
    val styleOutNo: String?,
    val type: String?,
    val updateTime: String?,
    val updateUser: String?
)
