/*
 * Holds one fee entry; every field has a default, and checked starts false.
 */
package com.lanrilia.lib_common.entity

data class BasfeeRspVo(
    val id: String? = null,
    val name: String? = null,
    val cateId: String? = null,
    val cateName: String? = null,
    var checked: Boolean = false

)
