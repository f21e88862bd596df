/*
 * Carries one member deposit bill's details as a single record. It holds account figures before
 * and after the deposit (the orig and current amount, bonus and total), who audited, confirmed or
 * returned the bill and when, and nested lists of coupons, deposits, growth, points, prizes,
 * attachments and status tracing. Every field is nullable, so readers must handle missing values.
 * Serializable lets the object be written with Java serialization, but only if the element types
 * of its lists are serializable too.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * The var fields can be reassigned after construction: the account, activity, amount, bonus,
 * slpUid and reward lists. Equals and hashCode use every constructor field, so changing one of
 * these alters equality and hashing. Kind and status share one type.
 */
data class MemberBillDepositDetailRspVo(
        val acctAmount: Double?,
        val acctBonus: Double?,
        var acctId: String?,
        val acctName: String?,
        val acctTotal: Double?,
        val acctUnit: String?,
        var actCondId: String?,
        var actId: String?,
        var actName: String?,
        var amount: Double?,
        val attachments: ArrayList<MemberBillDepositAttachmentReqVo>?,
        val auditTime: String?,
        val auditUid: String?,
        val billStatusTracings: ArrayList<BillStatusTracingRspVo>?,
        val bizTime: String?,
        var bonus: Double?,
        val confirmTime: String?,
        val confirmUid: String?,
        var couponList: ArrayList<CouponListVO>?,
        val deleted: String?,
        var depositList: ArrayList<DepositListVO>?,
        val distId: String?,
        val distName: String?,
        var growthList: ArrayList<GrowthListVO>?,
        val id: String?,
        val kind: MemberAccountDepositEnaRspVo?,
        val avatarUrl: String?,
        val memberName: String?,
        val levelName: String?,
        val memberPhone: String?,
        val mid: String?,
        val number: String?,
        val opsId: String?,
        val opsName: String?,
        val origAcctAmount: Double?,
        val currentAmount: Double?,
        val origAcctBonus: Double?,
        val currentBonus: Double?,
        val origAcctTotal: Double?,
        val currentTotal: Double?,
        val payNo: String?,
        val payment: String?,
        val paymentCode: String?,
        var pointList: ArrayList<PointListVO>?,
        val printedCnt: Int?,
        var prizeList: ArrayList<PrizeListVO>?,
        val reason: String?,
        val reason2: String?,
        val remark: String?,
        val returnTime: String?,
        val returnUid: String?,
        val serialNumbers: ArrayList<Any>?,
        var slpUid: String?,
        val slpUidName: String?,
        val status: MemberAccountDepositEnaRspVo?
): Serializable
