/*
 * Holds one repair record as a data class, with a list of GetRepairStatus entries nested in
 * statusList.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property is nullable except num, a plain Int that can never be null.
 */
data class GetRepairResp(
    val billId: String?,
    val bizTime: String?,
    val distId: String?,
    val distName: String?,
    val facId: String?,
    val facName: String?,
    val goodsRspVo: GetRepairGoodsRspVo?,
    val handlerName: String?,
    val id: String?,
    val kind: KindBean?,
    val memberName: String?,
    val memberPhone: String?,
    val remark: String?,
    val repairName: String?,
    val status: KindBean?,
    val teamName: String?,
    val statusList: List<GetRepairStatus>?,
    val num: Int
)
