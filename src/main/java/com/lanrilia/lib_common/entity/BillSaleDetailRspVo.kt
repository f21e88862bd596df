package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 销售单明细
 */
@Parcelize
data class BillSaleDetailRspVo(
    /**
     * 金额
     */
    var amount: String? = null,
    /**
     * 赠品号
     */
    var giftNo: String? = null,
    /**
     * 商品sku
     */
    var id: String? = null,
    /**
     * 金重
     */
    var metWt: String? = null,
    /**
     * 销售方式
     */
    var mode: String? = null,
    /**
     * 石粒数
     */
    var mstnQty: String? = null,
    /**
     * 石重
     */
    var mstnWt: String? = null,
    /**
     * 商品名称
     */
    var name: String? = null,
    /**
     * OM金额
     */
    var omAmt: String? = null,
    /**
     * 数量
     */
    var quantity: Int? = null,
    /**
     * 补点克重重量
     */
    var totalWt: String? = null,
    /**
     * 赠送类型，默认为1
     * 1.welfareGive:福利送出 2.awardGive:奖励送出 3.templeActivityGive:寺庙活动送出
     * 4.compensateGive:卖货赔偿品款项赠送 5.operateGive:营运活动赠送 6.consumptionSend:消费送出
     * 7.noncustomerSend:无消费送出
     */
    var type: String? = null,
    /**
     * 单个重量
     */
    var weight: String? = null,
    /**
     * 图片
     */
    var imgUrl: String? = null,
    /**
     * 实售价
     */
    var totalRealAmt: String? = null,
) : Parcelable
