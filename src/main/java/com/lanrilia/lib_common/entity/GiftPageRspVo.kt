/*
 * Holds one gift record from a paged response as nullable fields and builds display text from
 * them: the first image URL, the formatted sale amount, labelled number, category and quantity
 * lines, and the distributor name with a visibility flag. The image and distributor getters turn
 * null into an empty string.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt

data class GiftPageRspVo(
    val cateId: String?,
    val cateName: String?,
    val costAmt: String?,
    val createTime: String?,
    val createUser: String?,
    val distId: String?,
    val distName: String?,
    val enabled: String?,
    val giveable: String?,
    val id: String?,
    val name: String?,
    val number: String?,
    val quantity: String?,
    val remark: String?,
    val saleAmt: Double?,
    val salePrice: String?,
    val shipable: String?,
    val unit: String?,
    val updateTime: String?,
    val updateUser: String?,
    val imgUrlList: List<String?>?
) {
    fun getImgUrl(): String {
        // A null or empty list, or a null first element, yields an empty string.
        if (imgUrlList != null && imgUrlList.size > 0) {
            return imgUrlList[0] ?: ""
        }
        return ""
    }

    fun getRealAmtStr(): String {
        // saleAmt may be null and is passed through unchanged for StringUtilExt to format.
        return StringUtilExt.getPriceSymbolDifferent(saleAmt)
    }

    fun getBarCode(): String {
        // A null number is written out as the text "null" after the label, as in the category and
        // quantity strings.
        return "礼品编号：$number"
    }

    /**
     * 配送司名称显示控制
     */
    fun obtainDistNameVisible(): Boolean = obtainDistName().isNotEmpty()

    fun obtainDistName(): String {
        // Returning "" for null keeps obtainDistNameVisible false for both null and empty names.
        return if (distName.isNullOrEmpty()) "" else distName
    }

    fun cateNamStr(): String {
        return "礼品分类：$cateName"
    }

    fun quantityStr(): String {
        return "数量：$quantity"
    }
}
