/*
 * Holds one incoming check record and is Serializable, so it can be passed as a whole; only id and
 * type must be non-null.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import java.io.Serializable

/**
 * 进货记录
 */
data class IncomingCheckRecord(
    val id: String,
    val locName: String?,
    val number: String?,
    val quantity: String?,
    val createTime: String?,
    var status: String?,
    val type: String,
    var category: String? = null,
    var picCnt: String? = null,
    val numberCnt:String?=null,
) : Serializable{
    /**
     * Declared in the body, so the data-class equals, copy and toString skip it; the getter
     * returns "" when the field is null or empty.
     */
    val supName: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field
}
