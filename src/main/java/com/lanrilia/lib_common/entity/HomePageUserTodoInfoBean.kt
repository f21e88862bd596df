/*
 * Holds a to-do count that can be reassigned, plus an item list that may be null.
 */
package com.lanrilia.lib_common.entity

data class HomePageUserTodoInfoBean(
    var count:Int,
    val infos:ArrayList<HomePageUserTodoInfoItemBean>?
)
