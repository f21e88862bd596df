/*
 * Mutable holder for an update request that carries outgoing and incoming distributor, counter and
 * location ids, line-item details and quantity and weight totals. Every field defaults to null, so
 * callers can build it with only the values they set.
 */
package com.lanrilia.lib_common.entity

data class UpdateJewelryBillDistOutReq(
    var id: String? = null,
    var autoRet: String? = null,
    var bizTime: String? = null,
    var cateId: String? = null,
    var counterIdIn: String? = null,
    var counterIdOut: String? = null,
    var deleted: String? = null,
    var details: List<AddJewelryBillDetails>?=null, // 明细
    var distIdIn: String? = null,
    var distIdOut: String? = null,
    var kind: String? = null,
    var locIdIn: String? = null,// 入仓库
    var number: String? = null,
    var printedCnt: String? = null,// 打印次数
    var quantity: Int? = null,// 总数量
    var remark: String? = null,// 备注(说明)
    var status: String? = null,
    var weight: Double? = null,// 总重量
    var emsNo: String? = null
)
