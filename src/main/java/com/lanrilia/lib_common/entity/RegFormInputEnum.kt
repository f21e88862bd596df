/*
 * Lists form input kinds, each with a code string equal to its constant name.
 */
package com.lanrilia.lib_common.entity

enum class RegFormInputEnum(val code:String) {
    SUM("SUM"),ADD("ADD"),AV("AV"),CUT("CUT"),MULUIPLY("MULUIPLY")
}
