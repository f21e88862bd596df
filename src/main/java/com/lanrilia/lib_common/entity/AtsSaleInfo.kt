/*
 * Holds five non-null strings; as a data class it gets value equality, copy and componentN.
 */
package com.lanrilia.lib_common.entity

data class AtsSaleInfo(
    val billNo: String,
    val counterName: String,
    val distId: String,
    val distName: String,
    val slpName: String
)
