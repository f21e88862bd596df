/*
 * Holds one jewelry product's catalog, stock and pricing data as a Serializable bean, with nearly
 * every field stored as a raw string. Several custom getters turn the stored value into display
 * text when it is read: weights get four decimals and "g", money fields get a currency prefix and
 * price formatting, the margin rate gets a "%", and the labor calculation code becomes a unit
 * suffix. An empty or zero input returns a fixed placeholder such as "¥0.00", except the two labor
 * amounts, which return an empty string.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.URegex
import java.io.Serializable
import java.util.ArrayList

/**
 * The backing fields keep the raw values, so Java serialization writes the unformatted strings,
 * while reading a property through its getter returns the formatted text.
 */
class OuchJewelryBean : Serializable {
    val grossVo: GrossVo? = null//毛利信息
    val stockCostVo: StockCostVo? = null//库存产品成本信息
    val brandName: String = "" // 品牌名称
    val category: String = ""  // 产品类别
    val certNo: String = ""  //证书号
    val id: String = ""  //商品id
    val imgNo: String = ""
    var imgUrls: ArrayList<String> = ArrayList()  //图片Url
    val metCtn: String = ""  //主石贵金属及成色编号
    val name: String = ""   // 产品名称，商品名称
    val number: String = ""  //货号
    val origNo: String = ""  //原厂号
    val remark: String = ""  //备注
    val series: String = ""  //系列
    val distId: String = ""    //经销商id
    val stockInfo: ArrayList<StockInfo> = ArrayList()  //库存详情
    val style: String = ""   // 商品款式
    val styleNo: String = ""  //产品款号
    val styleOutNo: String = ""  //款号校验码
    val quantity: String = ""  //库存数量
    val met: String = ""  //贵金属及成色编号
    val mstn: String = ""  //主石编号
    val cls: String = ""   //瑕疵等级

    // 总重(克), 如：0.0010
    val totalWt: String = ""
        get() {
            // An empty or zero input returns "0.0000g". Any other input is formatted by
            // StringUtilExt.getWith4Decimal and then gets "g" appended.
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "0.0000g"
            } else StringUtilExt.getWith4Decimal(field.toDouble()) + "g"
        }

    /**
     * 零售价/售价\零售价格
     */
    val price: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.0) {
                "¥0.00"
            } else StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(field.toDouble())
        }

    /**
     * 总金额
     */
    val salePrice: String = ""
        get() {
            // Uses the same empty or zero rule and the same resource prefix as price. realPrice,
            // costPrice and costPur repeat it.
            return if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.0) {
                "¥0.00"
            } else StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(field.toDouble())
        }

    /**
     * 结算价格
     */
    val realPrice: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.0) {
                "¥0.00"
            } else StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(field.toDouble())
        }

    /**
     * 总成本/出货/销售成本
     */
    val costPrice: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.0) {
                "¥0.00"
            } else StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(field.toDouble())
        }

    /**
     * 总成本/采购成本
     */
    val costPur: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.0) {
                "¥0.00"
            } else StringUtils.getString(R.string.common_rmb) +
                    StringUtilExt.formatPrice(field.toDouble())
        }


    // 毛利-利润
    val grossprofit: String = ""
        get() {
            return if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) {
                "¥0.00"
            } else "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    /**
     * Examples: "12.5" and "12.5%" both return "12.5%", and "0%" returns "0.00%".
     */
    var grossrate: String = ""  //毛利-毛利率
        get() {
            // Non-zero values are returned as stored, with a single trailing "%" ensured.
            return if (TextUtils.isEmpty(field) || field.removeSuffix("%").toDouble() == 0.0) {
                "0.00%"
            } else field.removeSuffix("%") + "%"
        }

    /**
     * 采购工费(/g)
     */
    val laborAmtPur: String = ""
        get() {
            //这个位置的过滤未来如果有其他的页面使用需要注意。
            return if (URegex.convertDouble(field) == 0.0) {
                ""
            } else ("¥" + StringUtilExt.formatPrice(field.toDouble()))
        }

    /**
     * 实际工费
     */
    val laborSalePrice: String = ""
        get() {
            //这个位置的过滤未来如果有其他的页面使用需要注意。
            return if (URegex.convertDouble(field) == 0.0) "" else "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    // 工费计算方式: (N)按件, 其余按重量
    var laborSaleCalcManner: String = ""
        get() {
            // "N" means per piece. Any other non-empty code, including an unknown one, is shown as
            // per gram, and an empty code gives no suffix.
            return when {
                field.isEmpty() -> ""
                "N" == field -> "/件"
                else -> "/克"
            }
        }

}
