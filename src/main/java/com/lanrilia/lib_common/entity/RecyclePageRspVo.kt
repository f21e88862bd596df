/*
 * Carries one recycled-item record with nullable fields and turns them into labelled display
 * strings; the district name falls back to the location name, and Boolean checks report whether
 * weight or district text exists.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.util.URegex

data class RecyclePageRspVo(
    val cateId: String?,
    val category: String?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val imgUrlList: List<String>?,
    val kindId: String?,
    val kindName: String?,
    val matNo: String?,
    val met: String?,
    val metWt: String?,
    val name: String?,
    val number: String?,
    val realAmt: Double?,
    val status: String?,
    val updateTime: String?,
    val updateUser: String?,
    val distName: String? = null,
    val distId: String? = null,
    val locName: String? = null,
    val locId: String? = null,
    val type: String? = null,
) {
    /**
     * A null category appears as the literal text null.
     */
    fun cateName() = "旧料分类：" + this.category

    fun getBarCode() = "回收编号：${this.number}"

    fun getImgUrl(): String {
        // A null or empty list yields an empty string; otherwise the first URL is returned.
        if (imgUrlList == null || imgUrlList.size <= 0) {
            return ""
        } else {
            return imgUrlList[0] ?: ""
        }
    }

    fun getRealAmtStr(): String {
        return StringUtilExt.getPriceSymbolDifferent(realAmt)
    }
    fun metWtText() = "旧料重：${StringUtilExt.getWith4Decimal(URegex.convertDouble(metWt))}g"

    fun metWtTextVis(): Boolean = !metWt.isNullOrEmpty()

    // Falls back to the location name when no dist name is set
    fun obtainDistName(): String {
        // An empty distName also falls back to locName; if locName is null too, the result is
        // empty.
        return if (distName.isNullOrEmpty()) {
            locName ?: ""
        }else{
            distName!!
        }
    }

    /**
     * True when either distName or the fallback locName is non-empty.
     */
    fun obtainDistNameVisible(): Boolean {
        obtainDistName().let {
            return it.isNotEmpty()
        }
    }
}
