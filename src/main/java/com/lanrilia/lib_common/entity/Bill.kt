package com.lanrilia.lib_common.entity

import android.text.TextUtils

import java.io.Serializable

/**
 * 转货单
 */
class Bill : Serializable {

    /**
     * 业务时间
     */
    val bizTime: String = ""

    /**
     * 驳_调_退类型 如果billKind为3
     * 0:驳货类型；1:调货类型;2:退货类型
     */
    val saleType: String = ""

    /**
     * 首饰原价
     */
    val origPrice: String = ""
        get() = field.takeIf { !TextUtils.isEmpty(it) && it.toDouble() != 0.0 } ?: ""

    /**
     * 首饰售价
     */
    val price: String = ""
        get() = field.takeIf { !TextUtils.isEmpty(it) && it.toDouble() != 0.0 } ?: ""

    /**
     * 转货SKU费用
     */
    val costSale: String = ""
        get() = field.takeIf { !TextUtils.isEmpty(it) && it.toDouble() != 0.0 } ?: ""

    /**
     * 转货SKU比例
     */
    val costSaleRate: String = ""
        get() = field.takeIf { !TextUtils.isEmpty(it) && it.toDouble() != 0.0 } ?: ""

    /**
     * 转货单id：bill单id
     */
    val number: String = ""

    /**
     * 转货单明细绑定的专柜编码
     * （同买卖单的柜台编码）
     */
    val counterIn: String = ""
    /**
     * Paired with counterIn above. Unlike origPrice and the other amount fields, it has no custom
     * getter, so a "0" or empty value is returned exactly as stored.
     */
    val counterOut: String = ""

    /**
     * 转货单明细绑定的配送中心编码
     * （同买卖单的配送中心编码）
     */
    val distIn: String = ""
    /**
     * Paired with distIn. There is no getter here either, so "0" is not turned into an empty
     * string.
     */
    val distOut: String = ""

    /**
     * 转货单明细绑定的库位编码
     * （同买卖单的库位编码）
     */
    val locIn: String = ""
    /**
     * Paired with locIn. Like the other In/Out codes, it defaults to an empty string when no value
     * is supplied.
     */
    val locOut: String = ""

    /**
     * 转货票据状态
     * (同买卖单状态) 0：创建；1：已通知预取；2：已取货；3：拨货完成；4：未拨退货完成；
     * 5：提货完成；6：已通知预退；7：退货完成； C：已作废；case 0：优先级 0； case 1：优先级 1；case 2：优先级 1；
     * case 3：优先级 1；case 4：优先级 2；case 5：优先级 3；case 6：优先级 2；case 7：优先级 3；case C：优先级 4
     */
    val status: String = ""

    /**
     * 转货票据资料
     *  0：转出货；1：转入货；2：驳_调_退货；3：借货单；4：转出借；5： 借入单
     *  case 0：优先级 2；case 1：优先级 1；case 2：优先级 2; case 3：优先级 1; case 4：优先级 2; case 5：优先级 1
     */
    val billKind: String = ""

    /**
     * 供应商名称，借入时，是售卖的对方柜台的编码
     */
    val suppName: String = ""

    /**
     * 转货单为借入时，确认时间（起始天）
     */
    val confirmTime: String = ""

    /**
     * 转货单为借入时，确认人（也就是售卖时间）
     */
    val confirmUser: String = ""

    /**
     * 创建时间
     */
    val createTime: String = ""

    /**
     * 创建人
     */
    val createUser: String = ""
}
