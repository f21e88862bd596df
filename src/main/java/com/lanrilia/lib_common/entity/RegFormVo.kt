/*
 * Holds one form field's settings together with its nested input description.
 */
package com.lanrilia.lib_common.entity

/**
 * Only defaultValue and permission can change after construction; every parameter is nullable but
 * has no default, so each must be passed.
 */
data class RegFormVo(
        /*是否可删除的*/
        val canDeleted: Boolean?,
        /*Defalut value 默认值*/
        var defaultValue: String?,
        /*ID*/
        val id: String?,
        val input:RegFormInputVo?,
        val kind:String?,
        /*标题*/
        val name:String?,
        /*placeHolder*/
        val placeholder:String?,
        val required:Boolean?,
        var permission:String?


)
