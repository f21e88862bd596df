/*
 * Holds one jewelry record as Serializable fields that default to empty strings or zero, with
 * getters that reshape values for display: an empty style-out number reads "--" and the three
 * weight strings go through StringUtilExt.getWith4Decimal.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import java.io.Serializable

class JewelryInfoRecord : Serializable {
    val category: String = ""
    val createTime: String = ""
    val createUser: String = ""
    val id: String = ""
    val imgNo: String = ""
    val styleNo: String = ""
    val type: String = ""
    val updateTime: String = ""
    val quantity:Int = 0
    val styleOutNo: String = ""
        get() = if (TextUtils.isEmpty(field)) "--" else field

    /**
     * Non-empty text must parse as a Double, or each read throws NumberFormatException.
     */
    val metWt: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else StringUtilExt.getWith4Decimal(
            field.toDouble()
        )

    val mstnWt: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else StringUtilExt.getWith4Decimal(
            field.toDouble()
        )
    val totalWt: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else StringUtilExt.getWith4Decimal(
            field.toDouble()
        )
    /**
     * An empty totalWt gives "0.0000g"; otherwise the formatted number is returned without a "g".
     */
    fun weight():String {
        return if (totalWt.isEmpty())"0.0000g" else totalWt
    }
    val mstnWtUnit: String = ""
    val name: String = ""
    val number: String = ""
    val price: String = ""
    val status: String = ""
    val updateUser: String = ""
    var imgUrls: List<String> = arrayListOf()
}
