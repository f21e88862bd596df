package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 账单销售分页返回实体
 */
@Parcelize
data class BillSalePageRspVo(
     /**
     *单据id
     */
     var id: String? = null,
    /**
     * 业务日期(日期加时间) 生成订单时间
     */
    var bizTime: String? = null,
    /**
     * 配送中心名称
     */
    var distName: String? = null,
    /**
     * 优惠券抵扣金额
     */
    var couponAmt: String? = null,
    /**
     * 定金
     */
    var depositAmt: String? = null,
    /**
     * 单据号
     */
    var number: String? = null,
    /**
     * 抹零金额
     */
    var oddAmt: String? = null,
    /**
     * 销售金额(原价)
     */
    var amount: String? = null,
    /**
     * 实收金额(优惠价)
     */
    var realAmt: String? = null,
    var reductionAmt: String? = null,
    /**
     * 销售订单状态
     */
    var status: String? = null,
    var type: String? = null,
    /**
     * 优惠满减
     */
    var xchgAmt: String? = null,
    /**
     * 整单用款折扣
     */
    var omAmt: String? = null,
    /**
     * 让利金额
     */
    var discAmt: String? = null,
    /**
     * 兑换金额
     */
    var dxchgAmt: String? = null,
    var createTime: String? = null,
    /**
     * 账单销售商品信息集合
     */
    var billSaleDetailRspVoList: List<BillSaleDetailRspVo>? = null
) : Parcelable
