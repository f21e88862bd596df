/*
 * Nullable fields describe one entry, and the nullable list field holds nested entries of the same
 * type, so entries can form a tree of any depth.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

/**
 * Only distId and distName are var, so these two can change after construction, which also changes
 * equals and hashCode results.
 */
data class RecycleListRspVo(

    val allCollectName:String?,

    val cateId:String?,

    val category:String?,
    var distId:String?,
    var distName:String?,
    val kindId:String?,
    val kindName:String?,
    val laborAmt:Double?,
    val realAmt:Double?,
    val list: ArrayList<RecycleListRspVo>?,
    val met:String?,
    val metWt:Double?,
    val quantity:Int?,
    val quantityPersent:Double?,
    val weightPersent:Double?,
    val amountPersent:Double?
)
