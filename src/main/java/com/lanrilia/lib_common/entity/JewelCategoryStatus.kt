/*
 * Pairs a nullable id with a string select flag, both null by default.
 */
package com.lanrilia.lib_common.entity

data class JewelCategoryStatus(
    var id:String? = null,
    var isSelect:String? = null
)
