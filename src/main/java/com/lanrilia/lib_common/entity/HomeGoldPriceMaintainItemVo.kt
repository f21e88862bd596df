/*
 * Holds one gold price maintenance row, with every field kept as a nullable string, and turns the
 * price and fee fields into numbers when asked. Each get...Dou method and its matching property
 * parse the field through URegex.convertDouble on every call, so the result always follows the
 * current var contents.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.util.URegex

/**
 * savePrice and saveLaborFee default to null, so callers may leave them out when constructing.
 */
data class HomeGoldPriceMaintainItemVo(
    var brandId: String?,// 品牌id
    var brandName: String?,// 品牌
    var createTime: String?,// 创建时间
    var createUser: String?,// 创建人
    var devalRate: String?,// 贬值率
    var laborCalcManner: String?,// 工费计价方式
    var laborPrice: String?,// 工费单价
    var loss: String?,// 损耗率
    var met: String?,// 材质
    var metCtn: String?,// 含金量
    var pkgId: String?,// 套餐id
    var price: String?,// 基准价
    var rate: String?,// 回收率
    var recKindId: String?,// 品类编号
    var recKindName: String?,// 品类名称
    var recycleId: String?,// 记录id
    var remark: String?,// 备注
    var updateTime: String?,// 更新时间
    var updateUser: String?,// 更新人
    var laborFee: String?,// 工费(手工费)
    var priceDisc: String?,// 价格折扣
    var saleId: String?,// 销售品id
    var salePropId: String?,// 成色id
    var salePropName: String?,// 成色
    var savePrice: String? = null,

    var saveLaborFee: String? = null,
){
    /**
     * 获取工费值
     */
    fun getLaborFeeDou(): Double? {
        // Null and empty strings both give null without reaching convertDouble, but a blank string
        // such as " " is still passed on.
        return this.laborFee?.takeIf { it.isNotEmpty() }?.let { URegex.convertDouble(it) }
    }

    /**
     * 获取工费单价值
     */
    fun getLaborPriceDou(): Double? {
        return this.laborPrice?.takeIf { it.isNotEmpty() }?.let { URegex.convertDouble(it) }
    }

    /**
     * 获取基准价值
     */
    fun getPriceDou(): Double? {
        return this.price?.takeIf { it.isNotEmpty() }?.let { URegex.convertDouble(it) }
    }

    /**
     * 获取savePrice的数值
     */
    fun getSavePriceDou(): Double? {
        return this.savePrice?.takeIf { it.isNotEmpty() }?.let { URegex.convertDouble(it) }
    }

    /**
     * 获取saveLaborFee的数值
     */
    fun getSaveLaborFeeDou(): Double? {
        return this.saveLaborFee?.takeIf { it.isNotEmpty() }?.let { URegex.convertDouble(it) }
    }

    /** The property forms gold price maintenance reads (HomeGoldPriceMaintainViewModel). */
    val priceDou: Double? @JvmName("priceDou") get() = getPriceDou()
    val laborFeeDou: Double? @JvmName("laborFeeDou") get() = getLaborFeeDou()
    val savePriceDou: Double? @JvmName("savePriceDou") get() = getSavePriceDou()
    val saveLaborFee_2: Double? get() = getSaveLaborFeeDou()
}
