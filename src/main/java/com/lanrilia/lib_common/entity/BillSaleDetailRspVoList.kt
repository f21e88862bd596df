/*
 * Holds one sales-bill line item as nullable strings, with two computed properties that turn the
 * labor sale fields into display text. The properties are recomputed on every read and return an
 * empty string whenever their source field is null or empty.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt

/**
 * description：商品明细数据
 */
data class BillSaleDetailRspVoList(
    val amount: String?,
    val amtRate: String?,
    val cateId: String?,
    val cateName: String?,
    val certNo: String?,
    val discSaleAmt: String?,
    val giftNo: String?,
    val giveAmt: String?,
    val givePrice: String?,
    val id: String?,
    val imgUrl: String?,
    val kindId: String?,
    val kindName: String?,
    val laborAmt: String?,
    val laborCalcManner: String?,
    val laborPrice: String?,
    val laborRate: String?,
    val laborSalePrice: String?,  //工费销售单价
    val laborSaleCalcManner: String?,  //工费销售方式
    val laborSaleRate: String?, //工费销售加价率
    val matNo: String?,
    val metOrigPrice: String?,
    val metPrice: String?,   //当前销售单价
    val metPriceDiff: String?,
    val metPriceReal: String?,
    val metWt: String?,
    val mode: String?,
    val mstnClarity: String?,  //主石净度
    val mstnColor: String?,   //主石颜色
    val mstnQty: String?,    //主石颗粒
    val mstnWt: String?,    //主石重量
    val name: String?,  //商品名称
    val number: String?,  //商品编号
    val origAmt: String?,
    val price: String?,
    val quantity: String?,
    val rate: String?,
    val realAmt: String?,
    val realPrice: String?,
    val remark: String?,
    val saleAmt: String?,   //售价
    val saleCalcManner: String?,
    val salePrice: String?,
    val styleOutNo: String?,  //款号
    val totalAmt: String?,   //应收金额
    val totalRealAmt: String?,   //实际销售金额
    val totalWt: String?,   //克重
    val type: String?,   //商品类型
    val weight: String?
) {
    // Gives the unit suffix for the labor sale price: "/件" (per piece) or "/克" (per gram).
    val laborSaleCalcMannerStr: String
        get() = if (laborSaleCalcManner.isNullOrEmpty()) {
            ""
        } else {
            // Only an exact "N" means per piece, so any other non-empty value, including "n",
            // becomes per gram.
            if ("N" == laborSaleCalcManner) "/件" else "/克"
        }

    val laborSalePriceStr: String
        get() = if (laborSalePrice.isNullOrEmpty()) {
            ""
        } else {
            StringUtilExt.formatPrice(laborSalePrice.toDouble()) + "元"
        }
}
