/*
 * Stateless helpers: blending two colours by a fraction, starting a call or opening the dialer,
 * and computing a receivable total. Both countTotalSale overloads multiply a goods price and two
 * labor prices each by quantity or weight, round each product to two decimals and add them. Any
 * exception makes the result 0.0. One overload takes the values loose and the other reads them
 * from a QueryStyleNo.
 */
package com.lanrilia.lib_common.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.lib_common.entity.QueryStyleNo

object CommonUtil {

    /**
     * 获取渐变颜色
     * @param currentColor 起始颜色
     * @param targetColor 结束颜色
     * @param positionOffset 位置改变偏移量
     */
    fun calculateGradientColor(currentColor: Int, targetColor: Int, positionOffset: Float): Int {
        //起始颜色
        val rc = currentColor shr 16 and 0xFF
        // Channels come from fixed bit ranges (red 16-23, green 8-15, blue 0-7), so the top byte
        // holding alpha is never read.
        val gc = currentColor shr 8 and 0xFF
        val bc = currentColor and 0xFF
        //结束颜色
        val rt = targetColor shr 16 and 0xFF
        val gt = targetColor shr 8 and 0xFF
        val bt = targetColor and 0xFF
        // Each channel moves linearly. From red 0xFF0000 to blue 0x0000FF at offset 0.5, red is
        // 255 + (0 - 255) * 0.5 = 127.5, truncated to 127, and blue is 127, giving 0x7F007F.
        // Color.rgb returns it fully opaque.
        return Color.rgb(
            (rc + ((rt - rc) * positionOffset)).toInt(), (gc + ((gt - gc) * positionOffset)).toInt(),
            (bc + ((bt - bc) * positionOffset)).toInt()
        )
    }


    /**
     * 拨打电话（直接拨打电话）
     * @param phoneNum 电话号码
     */
    fun callPhone(context: Context, phoneNum: String) {

        // 创建拨打电话的意图
        val intent = Intent(Intent.ACTION_CALL)
        // 设置拨打电话的号码
        intent.data = Uri.parse("tel:$phoneNum")
        // ACTION_CALL places the call with no user confirmation, so the app must hold the
        // CALL_PHONE permission for this start to succeed.
        context.startActivity(intent)
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     * @param phoneNum 电话号码
     */
    fun diallPhone(context: Context, phoneNum: String) {

        // 创建拨打电话的意图
        val intent = Intent(Intent.ACTION_DIAL)
        // 设置拨打电话的号码
        intent.data = Uri.parse("tel:$phoneNum")
        // ACTION_DIAL only fills the dialer with the number, so no call permission is needed and
        // the user places the call.
        context.startActivity(intent)
    }


    /**
     * 计算应收
     */
    fun countTotalSale(
        salePrice: String?,
        saleCalcManner: String?,
        laborSalePrice: String?, laborSaleCalcManner: String?,
        laborSalePrice02: String?, laborSaleCalcManner02: String?,
        quantity: Int?, weight: Double?,
    ): Double {
        // Any exception thrown while computing makes the whole result 0.0, never a partial total.
        try {
            var goodSale: String
            var laborSale: String
            var laborSale02: String
            // Only the exact code "N" selects quantity; null or any other code selects weight. A
            // null quantity or weight becomes the text "null" before it reaches
            // BigDecimalUtils.mul.
            if ("N" == saleCalcManner) {
                //计算工费前按数量
                goodSale = BigDecimalUtils.mul(
                    salePrice,
                    quantity.toString() + ""
                )
            } else {
                //计算工费前按重量
                goodSale = BigDecimalUtils.mul(
                    salePrice,
                    weight.toString() + ""
                )
            }
            if ("N" == laborSaleCalcManner) {
                //按数量
                laborSale = BigDecimalUtils.mul(
                    laborSalePrice,
                    quantity.toString() + ""
                )
            } else {
                //按重量
                laborSale = BigDecimalUtils.mul(
                    laborSalePrice,
                    weight.toString() + ""
                )
            }
            if ("N" == laborSaleCalcManner02) {
                //按数量
                laborSale02 = BigDecimalUtils.mul(
                    laborSalePrice02,
                    quantity.toString() + ""
                )
            } else {
                //按重量
                laborSale02 = BigDecimalUtils.mul(
                    laborSalePrice02,
                    weight.toString() + ""
                )
            }
            // Each product is rounded to two decimals before the additions, so the total is a sum
            // of rounded parts. Example: salePrice "10" by quantity 3 gives 30, laborSalePrice "2"
            // by weight 1.5 gives 3.0, and laborSalePrice02 "0" gives 0, so the result is 33.0.
            val res01 = BigDecimalUtils.round(goodSale, 2)
            val res02 = BigDecimalUtils.round(laborSale, 2)
            val res03 = BigDecimalUtils.round(laborSale02, 2)
            val res04 = BigDecimalUtils.add(res01, res02, 2)
            val res05 = BigDecimalUtils.add(res04, res03, 2)
            return (res05).toDouble()
        } catch (e: Exception) {
            return 0.0
        }
    }

    /**
     * Applies the same rule as the loose-argument overload, with jwrQuantity and jwrWeight as the
     * quantity and weight.
     */
    fun countTotalSale(jewelryDetail: QueryStyleNo): Double {
        try {
            var goodSale: String
            var laborSale: String
            var laborSale02: String
            goodSale = if ("N" == jewelryDetail.saleCalcManner) {
                //计算工费前按数量
                BigDecimalUtils.mul(
                    jewelryDetail.salePrice,
                    jewelryDetail.jwrQuantity.toString() + ""
                )
            } else {
                //计算工费前按重量
                BigDecimalUtils.mul(
                    jewelryDetail.salePrice,
                    jewelryDetail.jwrWeight.toString() + ""
                )
            }
            laborSale = if ("N" == jewelryDetail.laborSaleCalcManner) {
                //按数量
                BigDecimalUtils.mul(
                    jewelryDetail.laborSalePrice,
                    jewelryDetail.jwrQuantity.toString() + ""
                )
            } else {
                //按重量
                BigDecimalUtils.mul(
                    jewelryDetail.laborSalePrice,
                    jewelryDetail.jwrWeight.toString() + ""
                )
            }

            laborSale02 = if ("N" == jewelryDetail.laborSaleCalcManner02) {
                //按数量
                BigDecimalUtils.mul(
                    jewelryDetail.laborSalePrice02,
                    jewelryDetail.jwrQuantity.toString() + ""
                )
            } else {
                //按重量
                BigDecimalUtils.mul(
                    jewelryDetail.laborSalePrice02,
                    jewelryDetail.jwrWeight.toString() + ""
                )
            }
            val res01 = BigDecimalUtils.round(goodSale, 2)
            val res02 = BigDecimalUtils.round(laborSale, 2)
            val res03 = BigDecimalUtils.round(laborSale02, 2)
            val res04 = BigDecimalUtils.add(res01, res02, 2)
            val res05 = BigDecimalUtils.add(res04, res03, 2)
            return (res05).toDouble()
        } catch (e: Exception) {
            return 0.0
        }
    }
}
