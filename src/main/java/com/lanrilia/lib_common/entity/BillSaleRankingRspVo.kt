/*
 * Holds one ranked sale entry with its counts, amounts and seller fields; likeCnt and isLike are
 * the only var fields, so they can change after construction, and onLike reads isLike.
 */
package com.lanrilia.lib_common.entity

data class BillSaleRankingRspVo(
    val ranking: Int = 0,
    var likeCnt: Int = 0,
    val replyCnt: Int = 0,
    var isLike: String? = null,
    val amount: String? = null,
    val avatarUrl: String? = null,
    val detailId: String? = null,
    val distName: String? = null,
    val id: String? = null,
    val imageUrl: String? = null,
    val realAmt: String? = null,
    val saleAmt: String? = null,
    val slpName: String? = null,
    val slpUid: String? = null,
    val name: String? = null,
    val type: String? = null,
    val money: String? = null
) {
    /**
     * Putting "Y" first means a null isLike yields false without throwing; any other value, such
     * as "y", is also false.
     */
    fun onLike(): Boolean {
        return "Y" == isLike
    }
}
