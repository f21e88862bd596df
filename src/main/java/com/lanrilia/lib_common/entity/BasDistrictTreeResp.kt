/*
 * Models one district node of a recursive tree, where list holds child nodes of the same type, or
 * null.
 */
package com.lanrilia.lib_common.entity

data class BasDistrictTreeResp(
    /**
     * 编码
     */
    var id: String? = null,
    /**
     * 父节点
     */
    var parentId: String? = null,
    /**
     * 级别
     */
    var level: Int? = null,
    /**
     * 名称
     */
    var name: String? = null,
    /**
     * 子节点
     */
    var list: MutableList<BasDistrictTreeResp>? = null
)
