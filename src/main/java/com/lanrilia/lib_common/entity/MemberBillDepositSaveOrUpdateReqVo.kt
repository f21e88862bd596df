/*
 * Carries one member deposit bill for a save-or-update request. Every field is a nullable var that
 * defaults to null, so a caller fills in only the fields it knows.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * The attachments stay a java.util.ArrayList, which is itself Serializable, so the whole object
 * can go through Java serialization.
 */
data class MemberBillDepositSaveOrUpdateReqVo(
    var acctId: String? = null,//卡号-付款明细 付款
    var actId: String? = null,//卡号-收款明细
    var amount: Double? = null,
    var attachments: ArrayList<MemberBillDepositAttachmentReqVo>? = null,
    var bonus: Double? = null,
    var confirmUid: String? = null,//确认人uid
    var distId: String? = null,//充值渠道
    var id: String? = null,
    var kind: String? = null,
    var mid: String? = null,
    var opsId: String? = null,//反馈人 谁填的
    var payNo: String? = null,//订单id
    var payment: String? = null,//支付方式
    var paymentCode: String? = null,
    var reason: String? = null,
    var reason2: String? = null,//发起人uid
    var remark: String? = null,//备注
    var slpUid: String? = null,//操作人
    var status: String? = null,//状态
    ) : Serializable
