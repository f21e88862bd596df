/*
 * Holds one gift's detail record and adds two display helpers: one decides from a permission flag
 * whether the cost amount is shown, and one turns the weight text into a four-decimal string.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt

/**
 * Every field is nullable; quantity is the only Int, while prices, amounts and weight stay as
 * text.
 */
data class GiftDetailRspVo(
    val cateId: String?,
    val cateName: String?,
    val cmpQty: String?,
    val costAmt: String?,
    /**
     * 成本权限
     */
    val dlwQueryCostGift: String?,
    val costPrice: String?,
    val enabled: String?,
    val giveable: String?,
    val id: String?,
    /**
     * 最后一次的单据id
     */
    val lastBillId: String?,
    /**
     * 最后一次的单据类型
     */
    val lastBillKind: String?,

    /**
     * 最后一次的单据号
     */
    val lastBillNo: String?,

    /**
     * 最后一次的明细id
     */
    val lastDetailId: String?,

    val name: String?,
    val number: String?,
    val overCostAmt: String?,
    val overQty: String?,
    val palCostAmt: String?,
    val quantity: Int?,
    val remark: String?,
    val salePrice: String?,
    val shipable: String?,
    val suppId: String?,
    val unit: String?,
    val weight: String?,
    /**
     * 图片url列表
     */
    val imgUrlList: List<String>?,
    /**
     * 分销名字
     */
    val distName: String?
) {
    /**
     * 是否展示成本金额
     */
    fun showCostAmt(): Boolean {
        // Only the exact value "N" returns true; null or any other value hides the cost.
        return "N" == dlwQueryCostGift
    }

    /**
     * 格式化重量显示
     */
    fun getWeightStr():String{
        // A null or empty weight skips parsing and yields the fixed "0.0000".
        return if (TextUtils.isEmpty(this.weight)) {
            "0.0000"
        } else {
            StringUtilExt.getWith4Decimal(this.weight?.toDouble())
        }
    }
}
