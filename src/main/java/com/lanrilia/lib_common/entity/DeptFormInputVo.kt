/*
 * Groups a form input's selected and option entries with its nullable multiple flag.
 */
package com.lanrilia.lib_common.entity

data class DeptFormInputVo (
    val multiple: Boolean?,
    val selected: ArrayList<DeptFormDefaultValueVo>?,
    val options: ArrayList<DeptFormDefaultValueVo>?
)
