/*
 * Holds a panel's id and kind, plus an optional extension defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class ParamJsonStr(
    val panelId:String?,
    val panelKind:String?,
    val ext:ParamJsonExt? = null
)
