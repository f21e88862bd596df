/*
 * Holds a member deposit bill match response: the account amount, bonus and total balances in
 * original and current form, behaviour codes, and the attached coupon, deposit, growth, point and
 * prize order lists, with every field nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Only amount and bonus are var, so they can be reassigned after construction; the data class
 * equals and hashCode include them, so changing them changes the hash. Serializing an instance
 * also writes the list elements, whose types must be Serializable too.
 */
data class MemberBillDepositMatchRspVo(
    /**
     * 账户金额
     */
    val acctAmount: Double?,
    /**
     * 账户奖金
     */
    val acctBonus: Double?,
    /**
     * acctId
     */
    val acctId: String?,
    /**
     * acctTotal
     */
    val acctTotal: Double?,
    /**
     * 行为条件编码
     */
    val actCondId: String?,
    /**
     * 行为类型编码
     */
    val actId: String?,
    /**
     * 金额
     */
    var amount: Double?,
    /**
     * 奖金
     */
    var bonus: Double?,
    /**
     * 券订单信息
     */
    val couponList: ArrayList<CouponListVO>?,
    /**
     * 充值订单信息
     */
    val depositList: ArrayList<DepositListVO>?,
    /**
     * 抽奖分布编码,频道编码
     */
    val distId: String?,
    /**
     * 成长值订单信息
     */
    val growthList: ArrayList<GrowthListVO>?,
    /**
     * id
     */
    val id: String?,
    /**
     * 类型
     */
    val kind: String?,
    /**
     * 会员id
     */
    val mid: String?,
    /**
     * 原始余额-金额
     */
    val origAcctAmount: Double?,
    /**
     * 当前余额-金额
     */
    val currentAmount: Double?,
    /**
     * 原始余额-奖金
     */
    val origAcctBonus: Double?,
    /**
     * 当前余额-奖金
     */
    val currentBonus: Double?,
    /**
     * 原始余额-总额
     */
    val origAcctTotal: Double?,
    /**
     * 当前余额-总额
     */
    val currentTotal: Double?,
    /**
     * 积分订单信息
     */
    val pointList: ArrayList<PointListVO>?,
    /**
     * 奖品订单信息
     */
    val prizeList: ArrayList<PrizeListVO>?,
    /**
     * 状态
     */
    val status: String?
) : Serializable
