/*
 * Holds one row of home-page sales and stock statistics, filled by Gson and passed between Android
 * components as a Parcelable, with child rows in details. Several getters merge the parallel
 * jw-prefixed and jwr-prefixed fields: each returns the jw value when it is non-empty, otherwise
 * the jwr value, otherwise an empty string. The property wrappers expose those getters under
 * separate JVM names so they do not clash with the functions.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.lib_common.util.URegex
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSalesStockStatisticsInfoBean(
    val amount: Double,
    var allCollectName: String?,//全部
    val amountPersent: Double,
    val bizKind: String?,
    val counterId: String?,
    val counterName: String,
    val details: List<HomeSalesStockStatisticsInfoBean>?,
    var distId: String?,
    var distName: String?,
    val brandId: String?,//品牌ID
    val brandName: String?,//品牌名称
    val jwCateId: String,
    val jwCateName: String?,
    val jwName: String,
    val jwrCateId: String,
    val jwrCateName: String?,
    val jwrName: String,
    val locId: String?,
    val locName: String?,
    val quantity: Int,
    val quantityPersent: Double,
    val stockKind: String,
    val stockName: String,
    val slpUid: String?,
    val slpName: String,
    val teamId: String?,
    val teamName: String,
    var weight: Double,
    val weightPersent: Double,
    val jwCateGroup: String?,
    val jwrCateGroup: String?,
    val costAmt: Double?,//成本
    val metAmt: Double?,//金价
    val costPersent: Double,
    var isOpen: Boolean,
    val recvAmt: Double,//销售额
    val grossAmt: Double,//毛利
    val grossPersent: Double,
    val grossRate: String?,
    val cls: String?
) : Parcelable {
    /** Property forms of [getCateId], [getCateGroup], [getPpName] and [getGrossRateText], as the query adapters read them. */
    val cateId: String @JvmName("cateIdOf") get() = getCateId()
    val cateGroup: String @JvmName("cateGroupOf") get() = getCateGroup()
    val ppName: String @JvmName("ppNameOf") get() = getPpName()
    val grossRateText: String @JvmName("grossRateTextOf") get() = getGrossRateText()

    /**
     * 类型 珠宝还是金融
     * 大类ID
     */
    fun getCateId(): String {
        // For example, jwCateId "" with jwrCateId "A1" returns "A1", and a non-empty jwCateId wins
        // even when jwrCateId is also set.
        if (jwCateId.isEmpty()) {
            if (jwrCateId.isEmpty()) {
                return ""
            }
            return jwrCateId
        }
        return jwCateId
    }

    /**
     * 类型 珠宝还是金融
     * 大类组ID
     */
    fun getCateGroup(): String {
        // Both group fields are nullable, so null is treated the same as empty here.
        if (jwCateGroup.isNullOrEmpty()) {
            if (jwrCateGroup.isNullOrEmpty()) {
                return ""
            }
            return jwrCateGroup
        }
        return jwCateGroup
    }

    /**
     * 金价
     */
    @SerializedName("metAvgPrice")
    private var metAvgPriceText: String? = null

    /** Property form of [getMetAvgPrice]. */
    val metAvgPrice: String? @JvmName("metAvgPriceOf") get() = getMetAvgPrice()

    fun getMetAvgPrice(): String? {
        // A null bizKind never equals the JWR value, so it falls through to the price checks.
        if (bizKind.equals(HomeQueryKeyEnum.JWR.value)) {
            return "--"
        }
        if (metAvgPriceText.isNullOrEmpty()) {
            return "0.00"
        }
        // Parses the text to a double, then formats it through the comma price format.
        return StringUtilExt.getCommaPrice2Format(URegex.convertDouble(metAvgPriceText))
    }

    /**
     * 材质或性质的名称
     * 材质名称
     */
    fun getPpName(): String {
        if (jwName.isEmpty()) {
            if (jwrName.isEmpty()) {
                return ""
            }
            return jwrName
        }
        return jwName
    }

    /**
     * 毛利率
     */
    fun getGrossRateText(): String {
        var saleAmount = URegex.convertDouble(grossRate)
        val saleAmountDecimal =
            BigDecimal(saleAmount.toString())
        // The raw text gets "%" appended, so "12.5" gives "12.5%" and null gives "0%".
        return "${grossRate ?: "0"}%"
    }

}
