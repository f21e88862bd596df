/*
 * Describes one form input box by a kind string and optional DeptFormDefaultValueVo settings.
 */
package com.lanrilia.lib_common.entity

data class RegFormInputVo(
        /*表单输入的输入框的类型*/
        val kind:String?,
        val setList:ArrayList<DeptFormDefaultValueVo>?
)
