/*
 * Holds the details of one checked jewelry item and works out its total sale amount by handing its
 * sale and labor pricing fields to CommonUtil.countTotalSale. Every field is nullable with a null
 * default, so an empty instance can be built.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.util.CommonUtil

data class JewelryCheckInfoBean(
    var brandName: String? = null,
    var category: String? = null,
    var certNo: String? = null,
    var id: String? = null,
    var imgNo: String? = null,
    var imgUrls: List<String>? = null,
    var metCtn: String? = null,
    var name: String? = null,
    var number: String? = null,
    var origNo: String? = null,
    var price: String? = null,
    var quantity: Int? = null,
    var remark: String? = null,
    var series: String? = null,
    var style: String? = null,
    var styleNo: String? = null,
    var styleOutNo: String? = null,
    var weight: Double? = null,
    var brandId: String? = null,
    var saleCalcManner:String? = null, //销售计价方式
    var laborSaleCalcManner:String? = null, //工费销售计价方式
    var laborSaleCalcManner02:String? = null, //工费销售计价方式
    var salePrice:Double? = null,
    var laborSalePrice:Double? = null,
    var laborSalePrice02:Double? = null,
) {
    fun countTotalSale(newQuantity: Int, newWeight: Double): Double {
        // Prices go through toString(), so a null Double arrives as the text "null". The caller's
        // quantity and weight are used instead of the bean's own quantity and weight.
        return CommonUtil.countTotalSale(salePrice.toString(), saleCalcManner, laborSalePrice.toString(), laborSaleCalcManner, laborSalePrice02.toString(), laborSaleCalcManner02, newQuantity, newWeight)
    }
}
