/*
 * Holds query totals and gift lists; showCostAmt is true only when dlwQueryCostGift equals exactly
 * "N".
 */
package com.lanrilia.lib_common.entity

data class GiftQueryRspVo(

    val totalAmt: Double? = null,

    val totalQuantity: Int? = null,

    val totalCostAmt: Double? = null,

    val dlwQueryCostGift: String? = null,

    var giftListRspVo: GiftListRspVo? = null,

    val giftListRspVoList: ArrayList<GiftListRspVo>? = null
) {
    fun showCostAmt(): Boolean {
        return "N" == dlwQueryCostGift
    }
}
