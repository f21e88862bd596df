/*
 * Holds one pending write-off record as an immutable, serializable value, combining audit, prize,
 * receipt, order, payment, pickup and delivery details in one flat type. Almost every field is
 * nullable; only from and kind must be supplied. Nested order lists, refund info and store objects
 * are kept as references, so Java serialization also writes each of them and fails with
 * NotSerializableException if a non-null one is not Serializable. The single helper method turns a
 * missing code into an empty string.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**待核销
 */
data class SalesWriteOffRecord(
    val auditTime: String?,
    val auditUsername: String?,
    val bizTime: String?,
    val cateName: String?,
    val createTime: String?,
    val distName: String?,
    val expireTime: String?,
    val gaveTimeEnd: String?,
    val id: String?,
    val number: String?,
    val opsId: String?,
    val opsName: String?,
    val phone: String?,
    val prizeId: String?,
    val prizeName: String?,
    val quantity: String?,
    val recvBillId: String?,
    val recvBillNo: String?,
    val recvManner: RecvManner?,
    val recvTime: String?,
    val relatedKind: RelatedKind?,
    val relatedNo: String?,
    val status: Status?,
    val url: String?,
    val userName: String?,
    val validTime: String?,
    val vcode: String?,
    val vdistName: String?,
    val from: Int,
    val kind: String,
    val acctName: String?,
    val address: String?,
    val amount: String?,
    val auditer: String?,
    val boolHideGetGoodsBtn: String?,
    val city: String?,
    val cmfRecipient: String?,//配送点收货人
    val comment: String?,
    val deliveryAmt: String?,
    val district: String?,
    val expList: ArrayList<OrderExpressRspVo>?,
    val ftfTime: String?,
    val limitEndTime: String?,
    val limitStartTime: String?,
    val memName: String?,
    val memPhone: String?,
    val oper: String?,
    val orderItem: ArrayList<OrderDetailRspVo>?,//详情
    val outTradeNo: String?,
    val paidTime: String?,//支付时间
    val payment: String?,
    val pickList: ArrayList<OrderPickRspVo>?,
    val pickTime: String?,//提货时间
    val point: String?,
    val province: String?,
    val receiver: String?,
    val refundInfo: OrderRefundRspVo?,//退款信息
    val remark: String?,
    val shipTime: String?,//配送时间
    val spuKind: String?,
    val store: OrderDistRspVo?,
    val vstore: OrderDistRspVo?,//指定配送点
    val street: String?,
    val totalAmt: String?,
    val transId: String?,
    val updateTime: String?,
    val distId: String?,
) : Serializable {
    // Falls back to an empty string when vcode is null, so callers can display or compare the code
    // without a null check; for example, a record with vcode = null returns "".
    fun getViewCode() = vcode ?: ""
}
