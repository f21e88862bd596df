/*
 * Holds nullable recycle totals, one mutable RecycleListRspVo and a list of them, all defaulting
 * to null.
 */
package com.lanrilia.lib_common.entity

data class RecycleRspVo(
    val laborAmt:Double? = null,
    val realAmt:Double? = null,
    val metWt:Double? = null,
    val quantity:Int? = null,
    var recycleListRspVo:RecycleListRspVo? = null,
    val recycleListRspVoList:ArrayList<RecycleListRspVo>? = null
)
