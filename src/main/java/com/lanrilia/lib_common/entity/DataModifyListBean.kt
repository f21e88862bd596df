/*
 * Holds one data-modify list row; only id is non-null, and only status can be reassigned.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class DataModifyListBean(
    val id: String,
    val distName: String?,
    val number: String?,
    val quantity: String?,
    val createTime: String?,
    var status: String?,
) : Serializable
